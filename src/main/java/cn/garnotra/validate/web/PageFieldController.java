/*
 * Handles create, update, delete, edit and list actions for page fields, plus a paged JSON query
 * filtered by parent page, name, tag type, field type and help text. query builds a PageFieldQuery
 * from request parameters, passes it to the manager and writes the result and the query back as
 * JSON. The field manager arrives through its setter.
 */
package cn.garnotra.validate.web;

import cn.garnotra.common.util.DevLog;
import cn.garnotra.common.util.StringUtil;
import cn.garnotra.common.web.BaseMultiActionController;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldQuery;
import cn.garnotra.validate.service.PageFieldManager;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;

public class PageFieldController extends BaseMultiActionController {

	/**
	 * Page size used by query when the request sends no paging.pageSize.
	 */
	private final static int DEFAULT_PAGE_SIZE = 20;

	private PageFieldManager pageFieldManager;

	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) {
		return new ModelAndView("validate/pageFieldList");
	}

	public ModelAndView save(HttpServletRequest request,
			HttpServletResponse response, PageField pageField) {
		ModelAndView mav = null;
		// A non-null, non-zero pageFieldId means update and return to the edit view. Anything else
		// creates a new field and returns the list view.
		if (pageField != null && pageField.getPageFieldId() != null
				&& pageField.getPageFieldId() != 0) {
			// 更新
			pageFieldManager.update(pageField);
			mav = new ModelAndView("validate/pageFieldEdit", "pageField",
					pageField);
		} else {
			// 保存
			pageFieldManager.create(pageField);
			mav = new ModelAndView("validate/pageFieldList");
		}
		return mav;
	}

	public ModelAndView delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		// A missing or zero id skips the delete, and the list view is shown either way.
		if (id != null && id != 0) {
			pageFieldManager.delete(id);
		}
		mav = new ModelAndView("validate/pageFieldList");
		return mav;
	}

	/**
	 * 页面字段
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ModelAndView edit(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		PageField pageField = null;
		// Without an id the edit view receives a null pageField.
		if (id != null) {
			pageField = pageFieldManager.get(id);
		}
		mav = new ModelAndView("validate/pageFieldEdit", "pageField", pageField);
		return mav;
	}

	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrintWriter out = null;
		int start = ServletRequestUtils.getIntParameter(request,
				"paging.start", 1);
		int pageSize = ServletRequestUtils.getIntParameter(request,
				"paging.pageSize", DEFAULT_PAGE_SIZE);
		String queryParentPageId = ServletRequestUtils.getStringParameter(
				request, "queryParentPageId");
		String queryFieldName = ServletRequestUtils.getStringParameter(request,
				"queryFieldName");
		String queryTagType = ServletRequestUtils.getStringParameter(request,
				"queryTagType");
		String queryFieldType = ServletRequestUtils.getStringParameter(request,
				"queryFieldType");
		String queryHelpDesc = ServletRequestUtils.getStringParameter(request,
				"queryHelpDesc");

		PageFieldQuery pageFieldQuery = new PageFieldQuery();
		pageFieldQuery.setStart(start);
		pageFieldQuery.setPageSize(pageSize);
		// The parent page filter is parsed with Integer.valueOf, so a non-numeric
		// queryParentPageId throws NumberFormatException instead of being ignored.
		if (StringUtil.isNotBlank(queryParentPageId)) {
			pageFieldQuery
					.setParentPageId(Integer.valueOf(queryParentPageId));
		}
		if (StringUtil.isNotBlank(queryFieldName)) {
			pageFieldQuery.setFieldName(queryFieldName);
		}
		if (StringUtil.isNotBlank(queryTagType)) {
			pageFieldQuery.setTagType(queryTagType);
		}
		if (StringUtil.isNotBlank(queryFieldType)) {
			pageFieldQuery.setFieldType(queryFieldType);
		}
		if (StringUtil.isNotBlank(queryHelpDesc)) {
			pageFieldQuery.setHelpDesc(queryHelpDesc);
		}

		List<PageField> pageFields = pageFieldManager.query(pageFieldQuery);

		Map<String, Object> model = new HashMap<String, Object>();
		model.put("success", true);
		// An empty list replaces a null or empty result, so the JSON always carries a pageFields
		// array next to success and paging.
		if (pageFields != null && !pageFields.isEmpty()) {
			model.put("pageFields", pageFields);
		} else {
			model.put("pageFields", new ArrayList<PageField>());
		}
		model.put("paging", pageFieldQuery);
		JSONObject json = JSONObject.fromObject(model);
		DevLog.debug(json.toString());
		// The JSON is written straight to the response writer, which is then closed. Because the
		// method returns void, no view is rendered.
		out = response.getWriter();
		out.write(json.toString());
		out.flush();
		out.close();
		out = null;
	}

	public void setPageFieldManager(PageFieldManager pageFieldManager) {
		this.pageFieldManager = pageFieldManager;
	}

}
