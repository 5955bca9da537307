/*
 * Runs after a handler and before the view renders. It looks up the page instance for the view
 * name together with the request's workflowId and nodeId, then flattens every validation rule of
 * every item into one FieldValidator each. Nothing is added when no instance matches.
 */
package cn.garnotra.validate.web;

import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;
import cn.garnotra.validate.service.FieldValidator;
import cn.garnotra.validate.service.PageInstanceManager;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * Adds to the model of a rendered view the page instance configured for that view and the request's workflowId and
 * nodeId, as "validatePageInstance", and its rules, as the FieldValidators "fieldValidators".
 */
public class PageInstanceInterceptor extends HandlerInterceptorAdapter {

	/**
	 * Must be injected before any request reaches postHandle past its guard.
	 */
	private PageInstanceManager pageInstanceManager;

	public void setPageInstanceManager(PageInstanceManager pageInstanceManager) {
		this.pageInstanceManager = pageInstanceManager;
	}

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
			ModelAndView mav) {
		// No model, a View object in place of a name (null view name) or a redirect means no page
		// renders here, so the lookup is skipped.
		if (mav == null || mav.getViewName() == null || mav.getViewName().startsWith("redirect:")) {
			return;
		}
		// Absent request parameters arrive as null and are passed on unchanged.
		PageInstance pageInstance = pageInstanceManager.getPageInstanceDetailByViewNameAndWorkflow(mav.getViewName(),
				request.getParameter("workflowId"), request.getParameter("nodeId"));
		if (pageInstance == null) {
			return;
		}
		// One validator per item and rule: an item for field "age" with two rules yields two
		// validators sharing its type, name and help text.
		List<FieldValidator> fieldValidators = new ArrayList<FieldValidator>();
		if (pageInstance.getPageInstanceItems() != null) {
			for (PageInstanceItem item : pageInstance.getPageInstanceItems()) {
				if (item.getPageFieldInstanceValidates() != null) {
					for (PageFieldInstanceValidate validate : item.getPageFieldInstanceValidates()) {
						// Each item with rules must have its PageField set, since its type and
						// name are read here.
						fieldValidators.add(new FieldValidator(item.getPageField().getFieldType(),
								item.getPageField().getFieldName(), validate.getValidateType(),
								validate.getValidateParam(), item.getHelpDesc()));
					}
				}
			}
		}
		// Added only when an instance was found; the validator list may still be empty.
		mav.addObject("validatePageInstance", pageInstance);
		mav.addObject("fieldValidators", fieldValidators);
	}
}
