/*
 * Carries criteria for searching page fields, adding to BaseQuery a parent page id and the field's
 * name, tag type, field type and help text.
 */
package cn.garnotra.validate.model;

import cn.garnotra.common.dao.impl.BaseQuery;

public class PageFieldQuery extends BaseQuery {

	/**
	 * 所属页面编号
	 */
    private Integer parentPageId;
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
	 * The parent page is a plain id here rather than a Page object as in PageField, and every
	 * criterion may stay null.
	 */
	public Integer getParentPageId() {
		return parentPageId;
	}
	public void setParentPageId(Integer parentPageId) {
		this.parentPageId = parentPageId;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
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
	public String getHelpDesc() {
		return helpDesc;
	}
	public void setHelpDesc(String helpDesc) {
		this.helpDesc = helpDesc;
	}
    
    
}
