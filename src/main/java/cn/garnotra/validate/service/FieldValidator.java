/*
 * Holds one field's validation rule: the field's name and type, a rule type, a raw parameter
 * string and help text. getValidateParams splits that parameter string into separate arguments
 * through StringUtil.splitIntoArr.
 */
package cn.garnotra.validate.service;

import cn.garnotra.common.util.StringUtil;

public class FieldValidator {
	private String fieldName;
	private String fieldType;
	private String helpDesc;
	private String validateType;
	/**
	 * Raw argument text for the rule, stored unsplit; getValidateParams is the only place it is
	 * split.
	 */
	private String validateParamString;
	
	
	public FieldValidator() {
		super();
	}

	/**
	 * The arguments go in the order fieldType, then fieldName, not the order the fields are
	 * declared in, so a swapped call still compiles but stores the values the wrong way round.
	 */
	public FieldValidator(String fieldType, String fieldName,String validateType) {
		super();
		this.fieldType = fieldType;
		this.fieldName = fieldName;
		this.validateType = validateType;
	}

	/**
	 * Same argument order as above, plus the raw parameter string; helpDesc stays null.
	 */
	public FieldValidator(String fieldType, String fieldName,
			String validateType, String validateParamString) {
		super();
		this.fieldType = fieldType;
		this.fieldName = fieldName;
		this.validateType = validateType;
		this.validateParamString = validateParamString;
	}

	public FieldValidator(String fieldType, String fieldName,
			String validateType, String validateParamString, String helpDesc) {
		super();
		this.fieldType = fieldType;
		this.fieldName = fieldName;
		this.validateType = validateType;
		this.validateParamString = validateParamString;
		this.helpDesc = helpDesc;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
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

	public String getValidateType() {
		return validateType;
	}

	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	public String getValidateParamString() {
		return validateParamString;
	}

	public void setValidateParamString(String validateParamString) {
		this.validateParamString = validateParamString;
	}
	
	/**
	 * Splits again on every call and stores nothing, so a change made through
	 * setValidateParamString shows up on the next call.
	 */
	public String[] getValidateParams(){
		return StringUtil.splitIntoArr(validateParamString);
	}
	
}
