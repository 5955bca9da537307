/*
 * Manages the items that attach page fields to a page instance, their display flags and their
 * validation rules. The screens chain together: list offers all pages, and listPageInstances
 * narrows instances by page. listPageItemInstances renders the item table for one instance, and
 * listPageFields offers fields to add through addPageField. Lookups keep their results only as
 * request attributes, so nothing is shared between calls. delValidation and createValidation
 * return void and write no body.
 */
package cn.garnotra.validate.web;

import cn.garnotra.common.web.BaseMultiActionController;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;
import cn.garnotra.validate.service.PageInstanceItemManager;
import cn.garnotra.validate.service.PageInstanceManager;
import cn.garnotra.validate.service.PageManager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;

public class PageInstanceItemController extends BaseMultiActionController {

	private final Log log = LogFactory.getLog(getClass());

	private PageInstanceItemManager pageInstanceItemManager;

	private PageInstanceManager pageInstanceManager;

	private PageManager pageManager;

	public void setPageInstanceItemManager(PageInstanceItemManager pageInstanceItemManager) {
		this.pageInstanceItemManager = pageInstanceItemManager;
	}

	public void setPageInstanceManager(PageInstanceManager pageInstanceManager) {
		this.pageInstanceManager = pageInstanceManager;
	}

	public void setPageManager(PageManager pageManager) {
		this.pageManager = pageManager;
	}

	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) {

		request.setAttribute("pages", pageManager.listAll());

		return new ModelAndView("validate/pageInstanceItemsList");
	}

	public ModelAndView listPageInstances(HttpServletRequest request, HttpServletResponse response) {

		// An absent pageId defaults to 0, and any value of 0 or less lists every instance instead
		// of filtering.
		int pageId = ServletRequestUtils.getIntParameter(request, "pageId", 0);
		log.debug(pageId);
		List<PageInstance> pageInstances;
		if (pageId > 0) {
			pageInstances = pageInstanceManager.listByPage(pageId);
		} else {
			pageInstances = pageInstanceManager.listAll();
		}
		request.setAttribute("pageInstances", pageInstances);

		return new ModelAndView("validate/pageInstanceSelect");
	}

	public ModelAndView listPageItemInstances(HttpServletRequest request, HttpServletResponse response) {

		int pageInstanceId = ServletRequestUtils.getIntParameter(request, "pageInstanceId", 0);
		log.debug(pageInstanceId);
		List<PageInstanceItem> pageInstanceItems;
		// Without a positive pageInstanceId no pageInstanceItems attribute is set, and the table
		// view renders without it.
		if (pageInstanceId > 0) {
			pageInstanceItems = pageInstanceItemManager.listByPageInstance(pageInstanceId);

			request.setAttribute("pageInstanceItems", pageInstanceItems);
		}

		return new ModelAndView("validate/pageInstanceItemsTable");
	}

	public ModelAndView addPageField(HttpServletRequest request, HttpServletResponse response) {

		int pageInstanceId = ServletRequestUtils.getIntParameter(request, "pageInstanceId", 0);
		int pageFieldId = ServletRequestUtils.getIntParameter(request, "pageFieldId", 0);
		log.debug(pageInstanceId);
		log.debug(pageFieldId);
		// Absent ids reach the manager as 0, because no check is made here.
		pageInstanceItemManager.addPageField(pageInstanceId, pageFieldId);

		// Reusing the table action with the same request reads the same pageInstanceId again, so
		// the reply is the refreshed item table including the new field.
		return listPageItemInstances(request, response);

	}

	public ModelAndView listPageFields(HttpServletRequest request, HttpServletResponse response) {

		int pageInstanceId = ServletRequestUtils.getIntParameter(request, "pageInstanceId", 0);
		log.debug(pageInstanceId);
		List<PageField> pageFields;
		// Only a positive instance id loads candidate fields. Otherwise the selector view gets no
		// pageFields attribute.
		if (pageInstanceId > 0) {
			pageFields = pageInstanceItemManager.listBlankPageFields(pageInstanceId);

			request.setAttribute("pageFields", pageFields);
		}

		return new ModelAndView("validate/pageFieldSelector");
	}

	public ModelAndView delete(HttpServletRequest request, HttpServletResponse response) throws Exception {

		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		// A missing or zero id skips the delete, and the items list view is returned either way.
		if (id != null && id != 0) {
			pageInstanceItemManager.delete(id);
		}

		return new ModelAndView("validate/pageInstanceItemsList");
	}

	public void delValidation(HttpServletRequest request, HttpServletResponse response) throws Exception {

		// A missing validationId is passed to the manager as 0.
		int id = ServletRequestUtils.getIntParameter(request, "validationId", 0);

		pageInstanceItemManager.delPageFieldInstanceValidate(id);
	}

	public void createValidation(HttpServletRequest request, HttpServletResponse response,
			PageFieldInstanceValidate pageFieldInstanceValidate) throws Exception {

		log.debug(pageFieldInstanceValidate);

		// The validation is built from the request by the multi-action binding. Since nothing is
		// written, the client only gets the response status.
		pageInstanceItemManager.createPageFieldInstanceValidate(pageFieldInstanceValidate);
	}

	public ModelAndView edit(HttpServletRequest request, HttpServletResponse response) throws Exception {

		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		PageInstanceItem data = null;
		if (id != null) {
			data = pageInstanceItemManager.get(id);
		}
		ModelAndView mav = new ModelAndView("validate/editPageInstanceItem", "pageInstanceItem", data);

		return mav;
	}

	public ModelAndView save(HttpServletRequest req, HttpServletResponse response, PageInstanceItem data) {
		// An unchecked HTML checkbox sends no parameter, so each absent flag becomes "0". A
		// present flag keeps whatever value was sent, and these values overwrite the bound ones
		// before the update.
		String required = ServletRequestUtils.getStringParameter(req, "required", "0");
		String hidden = ServletRequestUtils.getStringParameter(req, "hidden", "0");
		String readOnly = ServletRequestUtils.getStringParameter(req, "readOnly", "0");
		String includeDesc = ServletRequestUtils.getStringParameter(req, "includeDesc", "0");
		data.setRequired(required);
		data.setReadOnly(readOnly);
		data.setHidden(hidden);
		data.setIncludeDesc(includeDesc);
		log.debug(data);
		pageInstanceItemManager.update(data);
		return new ModelAndView("validate/pageInstanceItemsList");
	}

}
