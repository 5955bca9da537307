/*
 * Lists, edits, saves and deletes page instances. The edit form receives every page for selection.
 * save fills empty workflow and node ids with "0" before creating the record. Both save and delete
 * redirect to the list action, so that action runs again and reloads the instances.
 */
package cn.garnotra.validate.web;

import cn.garnotra.common.util.StringUtil;
import cn.garnotra.common.web.BaseMultiActionController;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.service.PageInstanceManager;
import cn.garnotra.validate.service.PageManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;

public class PageInstanceController extends BaseMultiActionController {

	private final Log log = LogFactory.getLog(getClass());

	private PageInstanceManager pageInstanceManager;

	private PageManager pageManager;

	public void setPageInstanceManager(PageInstanceManager pageInstanceManager) {
		this.pageInstanceManager = pageInstanceManager;
	}

	public void setPageManager(PageManager pageManager) {
		this.pageManager = pageManager;
	}

	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) {

		request.setAttribute("pageInstances", pageInstanceManager.listAll());

		return new ModelAndView("validate/pageInstanceList");
	}

	public ModelAndView edit(HttpServletRequest request, HttpServletResponse response) {

		request.setAttribute("pages", pageManager.listAll());

		// An absent id defaults to -1, so any id of 0 or less opens the form with a new, empty
		// PageInstance.
		int pageInstanceId = ServletRequestUtils.getIntParameter(request, "id", -1);

		PageInstance pageInstance;

		if (pageInstanceId > 0) {
			pageInstance = pageInstanceManager.get(pageInstanceId);
		} else {
			pageInstance = new PageInstance();
		}

		request.setAttribute("pageInstance", pageInstance);

		return new ModelAndView("validate/pageInstanceEdit");
	}
	
	public ModelAndView save(HttpServletRequest request, HttpServletResponse response, PageInstance pageInstance) {

		log.debug(pageInstance);
		
		// Empty workflow and node ids are stored as the string "0" rather than left empty.
		if (StringUtil.isEmpty(pageInstance.getWorkflowId())) {
			pageInstance.setWorkflowId("0");
		}
		if (StringUtil.isEmpty(pageInstance.getNodeId())) {
			pageInstance.setNodeId("0");
		}
		
		// save calls create whatever id the bound instance carries.
		pageInstanceManager.create(pageInstance);

		return new ModelAndView("redirect:/pageinstance/list.do");
	}
	
	public ModelAndView delete(HttpServletRequest request, HttpServletResponse response) {

		// An absent id defaults to -1, and only positive ids reach delete.
		int pageInstanceId = ServletRequestUtils.getIntParameter(request, "id", -1);

		if (pageInstanceId > 0) {
			pageInstanceManager.delete(pageInstanceId);
		}
		
		return new ModelAndView("redirect:/pageinstance/list.do");
	}
}
