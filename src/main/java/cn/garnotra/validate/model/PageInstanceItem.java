/*
 * Holds how one field behaves on one page instance: flags for required, read-only, hidden and
 * whether help text is included, plus optional per-instance help text, authorisation settings and
 * validation rules. The flags are strings holding "1" or "0" and are read through boolean helpers;
 * the defaults make a new item required, editable, visible and without help text. The owning
 * instance and the field are each stored both as an object and as an int id, set independently.
 */
package cn.garnotra.validate.model;

import java.io.Serializable;
import java.util.List;

public class PageInstanceItem implements Serializable{
	/**
	 * @Fields serialVersionUID
	 */
	private static final long serialVersionUID = -3598295871457048401L;
	/**
	 * 只读
	 */
	public static final String TYPE_READONLY = "readonly";
	/**
	 * 禁用
	 */
	public static final String TYPE_DISABLE = "disabled";
	/**
	 * 隐藏
	 */
	public static final String TYPE_HIDE = "hide";
	/**
	 * 主键
	 */
	private Integer pageInstanceItemId;
	/**
	 * 是否必填
	 */
	private String required="1";
	/**
	 * 是否只读
	 */
	private String readOnly="0";
	/**
	 * 是否隐藏
	 */
	private String hidden="0";
	/**
	 * 辅助信息
	 */
	private String includeDesc="0";
	/**
	 * 所属实例化对象
	 */
	private int pageInstanceId;
	/**
	 * 实例化对象
	 */
	private PageInstance pageInstance;
	/**
	 * 所属字段
	 */
	private int pageFieldId;
	/**
	 * 字段
	 */
	private PageField pageField;
	/**
	 * 帮助说明
	 */
	private String helpDesc;
	/**
	 * 权限参数
	 */
	private String authParam;
	/**
	 * 权限类型
	 */
	private String authType;
	/**
	 * 验证列表
	 */
	private List<PageFieldInstanceValidate> pageFieldInstanceValidates;
	
	
	
	/**
	 * Each is* helper returns true only for the exact string "1"; "0", "true", " 1" and null all
	 * read as false, so a flag stored in any other form counts as off.
	 */
	public boolean isReadOnly(){
		boolean ret = false;
		if ("1".equals(this.getReadOnly()))
			ret = true;
		return ret;
	}
	
	public boolean isHidden() {
		boolean ret = false;
		if ("1".equals(this.getHidden()))
			ret = true;
		return ret;
	}
	
	public boolean isIncludeDesc(){
		
		return "1".equals(this.getIncludeDesc());
	}
	
	/**
	 * Reads the field directly rather than through getRequired, unlike isReadOnly, isHidden and
	 * isIncludeDesc, which go through their getters.
	 */
	public boolean isRequired(){
		return "1".equals(this.required);
	}

	public List<PageFieldInstanceValidate> getPageFieldInstanceValidates() {
		return pageFieldInstanceValidates;
	}
	public void setPageFieldInstanceValidates(
			List<PageFieldInstanceValidate> pageFieldInstanceValidates) {
		this.pageFieldInstanceValidates = pageFieldInstanceValidates;
	}
	public Integer getPageInstanceItemId() {
		return pageInstanceItemId;
	}
	public void setPageInstanceItemId(Integer pageInstanceItemId) {
		this.pageInstanceItemId = pageInstanceItemId;
	}
	public String getReadOnly() {
		return readOnly;
	}
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}
	public String getHidden() {
		return hidden;
	}
	public void setHidden(String hidden) {
		this.hidden = hidden;
	}
	public String getIncludeDesc() {
		return includeDesc;
	}
	public void setIncludeDesc(String includeDesc) {
		this.includeDesc = includeDesc;
	}
	public PageInstance getPageInstance() {
		return pageInstance;
	}
	public void setPageInstance(PageInstance pageInstance) {
		this.pageInstance = pageInstance;
	}
	public PageField getPageField() {
		return pageField;
	}
	public void setPageField(PageField pageField) {
		this.pageField = pageField;
	}
	public String getHelpDesc() {
		return helpDesc;
	}
	public void setHelpDesc(String helpDesc) {
		this.helpDesc = helpDesc;
	}

	public String getAuthParam() {
		return authParam;
	}

	public void setAuthParam(String authParam) {
		this.authParam = authParam;
	}
	public String getAuthType() {
		return authType;
	}
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	/**
	 * pageInstanceId and pageFieldId are primitives, so unset ids read as 0 and can never be null.
	 */
	public int getPageInstanceId() {
		return pageInstanceId;
	}
	public void setPageInstanceId(int pageInstanceId) {
		this.pageInstanceId = pageInstanceId;
	}
	public int getPageFieldId() {
		return pageFieldId;
	}
	public void setPageFieldId(int pageFieldId) {
		this.pageFieldId = pageFieldId;
	}
	public String getRequired() {
		return required;
	}
	public void setRequired(String required) {
		this.required = required;
	}
	@Override
	public String toString() {
		// Lists ids and flags only, leaving out the embedded instance, field and validation list;
		// a fresh item prints pageInstanceItemId:null, required:1, readOnly:0, hidden:0,
		// includeDesc:0 and null for the text fields.
		StringBuffer buffer = new StringBuffer();
		buffer.append("pageInstanceItemId:" + this.pageInstanceItemId);
		buffer.append("-pageFieldId:" + this.pageFieldId);
		buffer.append("-pageInstanceId:" + this.pageInstanceId );
		buffer.append("-required:" + this.required);
		buffer.append("-readOnly:" + this.readOnly);
		buffer.append("-hidden:" + this.hidden);
		buffer.append("-includeDesc:" + this.includeDesc);
		buffer.append("-helpDesc:" + this.helpDesc);
		buffer.append("-authType:" + this.authType);
		buffer.append("-authParam:" + this.authParam);
		return buffer.toString();
	}
	
	
	

}
