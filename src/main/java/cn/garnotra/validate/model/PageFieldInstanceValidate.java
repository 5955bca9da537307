/*
 * Records one validation rule applied to a field within a page instance item: the rule type, an
 * optional parameter string, and links to the item and the field. Each link is held twice, as an
 * embedded object and as a plain id, and the setters keep them apart, so setting pageFieldId does
 * not change pageField or the reverse.
 */
package cn.garnotra.validate.model;

import java.io.Serializable;

public class PageFieldInstanceValidate implements Serializable {

	/**
	 * @Fields serialVersionUID
	 */
	private static final long serialVersionUID = -2773533216525469580L;

	/**
	 * 必填
	 */
	public static final String VALI_REQUIRED = "required";
	/**
	 * 最小长度
	 */
	public static final String VALI_MIN_LENGTH = "minlength";
	/**
	 * 最大长度
	 */
	public static final String VALI_MAX_LENGTH = "maxlength";
	/**
	 * 最小值
	 */
	public static final String VALI_MIN = "min";
	/**
	 * 最大值
	 */
	public static final String VALI_MAX = "max";
	/**
	 * 邮箱
	 */
	public static final String VALI_EMAIL = "email";
	/**
	 * 数字('1.1')
	 */
	public static final String VALI_NUMBER = "number";
	/**
	 * 整数
	 */
	public static final String VALI_DIGITS = "digits";
	/**
	 * 日期
	 */
	public static final String VALI_DATE = "dateISO";
	/**
	 * 数字范围
	 */
	public static final String VALI_RANGE = "range";
	/**
	 * 字符串长度范围
	 */
	public static final String VALI_RANGELENGTH = "rangelength";
	/**
	 * 主键
	 */
	private Integer pageFieldInstanceValidateId;
	/**
	 * 实例化单元
	 */
	private PageInstanceItem pageInstanceItem = new PageInstanceItem();
	/**
	 * 关联实例化单元
	 */
	private Integer pageInstanceItemId;
	/**
	 * 验证字段
	 */
	private PageField pageField = new PageField();
	/**
	 * 关联字段
	 */
	private Integer pageFieldId;
	/**
	 * 验证类型
	 */
	private String validateType;
	/**
	 * 额外验证参数
	 */
	private String validateParam;
	
	public Integer getPageFieldInstanceValidateId() {
		return pageFieldInstanceValidateId;
	}

	public void setPageFieldInstanceValidateId(Integer pageFieldInstanceValidateId) {
		this.pageFieldInstanceValidateId = pageFieldInstanceValidateId;
	}

	/**
	 * The embedded pageInstanceItem and pageField start as fresh empty objects, so their getters
	 * return non-null until a setter passes null; creating one of these also creates an empty Page
	 * inside the PageField.
	 */
	public PageInstanceItem getPageInstanceItem() {
		return pageInstanceItem;
	}

	public void setPageInstanceItem(PageInstanceItem pageInstanceItem) {
		this.pageInstanceItem = pageInstanceItem;
	}

	public PageField getPageField() {
		return pageField;
	}

	public void setPageField(PageField pageField) {
		this.pageField = pageField;
	}

	public String getValidateType() {
		return validateType;
	}

	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	/**
	 * Holds any extra argument the rule type needs as raw text; nothing here parses it or checks
	 * it against validateType.
	 */
	public String getValidateParam() {
		return validateParam;
	}

	public void setValidateParam(String validateParam) {
		this.validateParam = validateParam;
	}

	public Integer getPageInstanceItemId() {
		return pageInstanceItemId;
	}

	public void setPageInstanceItemId(Integer pageInstanceItemId) {
		this.pageInstanceItemId = pageInstanceItemId;
	}

	public Integer getPageFieldId() {
		return pageFieldId;
	}

	public void setPageFieldId(Integer pageFieldId) {
		this.pageFieldId = pageFieldId;
	}


	
	
	
	
}
