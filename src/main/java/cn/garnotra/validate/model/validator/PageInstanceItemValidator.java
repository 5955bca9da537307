/*
 * Spring Validator registered for PageInstanceItem and any subclass of it, as decided by supports
 * through isAssignableFrom.
 */
package cn.garnotra.validate.model.validator;

import cn.garnotra.validate.model.PageInstanceItem;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class PageInstanceItemValidator implements Validator {

	@Override
	public boolean supports(Class clazz) {
		return PageInstanceItem.class.isAssignableFrom(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		
	}

}
