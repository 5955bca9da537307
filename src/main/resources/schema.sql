CREATE TABLE IF NOT EXISTS page (
	page_id INT AUTO_INCREMENT PRIMARY KEY,
	page_name VARCHAR(100),
	real_path VARCHAR(255),
	view_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS page_field (
	page_field_id INT AUTO_INCREMENT PRIMARY KEY,
	page_id INT,
	field_name VARCHAR(100),
	tag_type VARCHAR(20),
	field_type VARCHAR(20),
	help_desc VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS page_instance (
	page_instance_id INT AUTO_INCREMENT PRIMARY KEY,
	page_id INT,
	view_name VARCHAR(255),
	workflow_id VARCHAR(100),
	node_id VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS page_instance_item (
	page_instance_item_id INT AUTO_INCREMENT PRIMARY KEY,
	page_instance_id INT,
	page_field_id INT,
	required INT,
	read_only INT,
	hidden INT,
	include_desc INT,
	help_desc VARCHAR(500),
	auth_type VARCHAR(20),
	auth_param VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS page_field_instance_validate (
	page_field_instance_validate_id INT AUTO_INCREMENT PRIMARY KEY,
	page_instance_item_id INT,
	page_field_id INT,
	validate_type VARCHAR(20),
	validate_param VARCHAR(100)
);
