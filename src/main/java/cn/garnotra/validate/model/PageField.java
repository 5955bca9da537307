/*
 * Models one form field of a page: its name, HTML tag type, input type, help text, owning page and
 * validation rules. Identity rests only on pageFieldId, which both equals and hashCode use, so two
 * instances count as the same field whenever their ids match, however their other properties
 * differ.
 */
package cn.garnotra.validate.model;

import java.io.Serializable;
import java.util.List;

public class PageField implements Serializable {

	/**
	 * @Fields serialVersionUID
	 */
	private static final long serialVersionUID = 4341677351222131131L;
	/**
	 * select
	 */
	public static final String TAG_TYPE_SELECT = "select";
	
	/**
	 * textarea
	 */
	public static final String TAG_TYPE_TEXTAREA = "textarea";
	
	/**
	 * input
	 */
	public static final String TAG_TYPE_INPUT = "input";
	/**
	 * text
	 */
	public static final String FIELD_TYPE_TEXT = "text";
	
	/**
	 * button
	 */
	public static final String FIELD_TYPE_BUTTON = "button";
	
	/**
	 * submit
	 */
	public static final String FIELD_TYPE_SUBMIT = "submit";
	/**
	 * radio
	 */
	public static final String FIELD_TYPE_RADIO = "radio";
	
	/**
	 * checkbox
	 */
	public static final String FIELD_TYPE_CHECKBOX = "checkbox";
	
	/**
	 * hidden
	 */
	public static final String FIELD_TYPE_HIDDEN = "hidden";
	/**
	 * 主键
	 */
	private Integer pageFieldId;
	/**
	 * 父页面
	 */
	private Page parentPage = new Page();
	/**
	 * 字段名称
	 */
	private String fieldName;
	/**
	 * 标签类型
	 */
	private String tagType;
	/**
	 * 字段类型
	 */
	private String fieldType;
	/**
	 * 帮助说明
	 */
	private String helpDesc;
	/**
	 * 验证列表
	 */
	private List<PageFieldInstanceValidate> pageFieldInstanceValidates;
	
	/**
	 * The field initializer still gives parentPage an empty Page here, so getParentPage() returns
	 * non-null until setParentPage(null) is called.
	 */
	public PageField() {
	}

	/**
	 * Sets only the three descriptive strings; pageFieldId, helpDesc and the validation list stay
	 * null, and parentPage starts as an empty Page.
	 */
	public PageField(String fieldName, String tagType, String fieldType) {
		this.fieldName = fieldName;
		this.tagType = tagType;
		this.fieldType = fieldType;
	}
	
	public String getTagType() {
		return tagType;
	}
	public void setTagType(String tagType) {
		this.tagType = tagType;
	}
	public String getFieldType() {
		return fieldType;
	}
	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
	public List<PageFieldInstanceValidate> getPageFieldInstanceValidates() {
		return pageFieldInstanceValidates;
	}
	public void setPageFieldInstanceValidates(
			List<PageFieldInstanceValidate> pageFieldInstanceValidates) {
		this.pageFieldInstanceValidates = pageFieldInstanceValidates;
	}
	public Integer getPageFieldId() {
		return pageFieldId;
	}
	public void setPageFieldId(Integer pageFieldId) {
		this.pageFieldId = pageFieldId;
	}
	public Page getParentPage() {
		return parentPage;
	}
	public void setParentPage(Page parentPage) {
		this.parentPage = parentPage;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getHelpDesc() {
		return helpDesc;
	}
	public void setHelpDesc(String helpDesc) {
		this.helpDesc = helpDesc;
	}
	
	@Override
	public int hashCode() {
		// Hashes only pageFieldId: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31, so every
		// field without an id lands in the same bucket.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((pageFieldId == null) ? 0 : pageFieldId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes rather than using instanceof, so a subclass instance never equals
		// a plain PageField.
		if (getClass() != obj.getClass())
			return false;
		PageField other = (PageField) obj;
		// Two fields whose ids are both null compare equal, so unsaved instances collapse into one
		// element of a Set; changing the id of a field already in a hashed collection breaks
		// lookups of it.
		if (pageFieldId == null) {
			if (other.pageFieldId != null)
				return false;
		} else if (!pageFieldId.equals(other.pageFieldId))
			return false;
		return true;
	}
	
}
