/*
 * Handles the actions for page definitions: create and update, delete, edit form, list view, a
 * paged JSON query, and a field screen that can import candidate fields from the page's own HTML
 * file. pagefields shows those candidates. savepagefields turns the rows the user picked into
 * PageField records and redirects back to pagefields for the same page. Both managers arrive
 * through the setters and must be set before any action runs.
 */
package cn.garnotra.validate.web;

import cn.garnotra.common.util.DevLog;
import cn.garnotra.common.util.StringUtil;
import cn.garnotra.common.util.html.HtmlUtil;
import cn.garnotra.common.web.BaseMultiActionController;
import cn.garnotra.validate.model.Page;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageQuery;
import cn.garnotra.validate.service.PageFieldManager;
import cn.garnotra.validate.service.PageManager;

import java.io.File;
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

public class PageController extends BaseMultiActionController {
	private PageManager pageManager;
	private PageFieldManager pageFieldManager;

	/**
	 * 添加页面字段
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ModelAndView savepagefields(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String pageId = ServletRequestUtils.getStringParameter(request,
				"pageId");
		String pageFieldIds = ServletRequestUtils.getStringParameter(request,
				"pageFieldIds");
		// The redirect target is built first and carries pageId as sent, so the user returns to
		// the same field screen even when nothing was selected.
		ModelAndView mav = new ModelAndView("redirect:/page/pagefields.do?id="
				+ pageId);
		if (StringUtil.isNotBlank(pageFieldIds)) {
			// Each entry in pageFieldIds is a position in the parallel fieldName, tagType,
			// fieldType and helpDesc arrays, not a stored id. For example "0,2" with fieldName [a,
			// b, c] creates fields a and c.
			String[] pageFieldIdArr = pageFieldIds.split(",");
			String[] fieldNames = ServletRequestUtils.getStringParameters(
					request, "fieldName");
			String[] tagTypes = ServletRequestUtils.getStringParameters(
					request, "tagType");
			String[] fieldTypes = ServletRequestUtils.getStringParameters(
					request, "fieldType");
			String[] helpDescs = ServletRequestUtils.getStringParameters(
					request, "helpDesc");
			if (pageFieldIdArr != null && pageFieldIdArr.length > 0) {
				for (int i = 0; i < pageFieldIdArr.length; i++) {
					// Integer.valueOf accepts no spaces, so "0, 2" throws NumberFormatException on
					// " 2". An index past the end of any of the four arrays throws
					// ArrayIndexOutOfBoundsException, and fields already created in earlier turns
					// stay saved.
					int index = Integer.valueOf(pageFieldIdArr[i]);
					PageField pageField = new PageField();
					pageField.setFieldName(fieldNames[index]);
					pageField.setFieldType(fieldTypes[index]);
					pageField.setHelpDesc(helpDescs[index]);
					// The parent is linked by an id-only Page, so pageId must parse as an integer
					// for every row.
					pageField.setParentPage(new Page(Integer.valueOf(pageId)));
					pageField.setTagType(tagTypes[index]);
					pageFieldManager.create(pageField);
				}
			}
		}
		return mav;
	}

	/**
	 * 页面字段页面
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ModelAndView pagefields(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ModelAndView mav = new ModelAndView("validate/pageFieldSelect");
		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		Page page = this.pageManager.getPageDetailById(id);
		if (page != null) {
			mav.addObject("page", page);
		}
		String isImport = ServletRequestUtils.getStringParameter(request,
				"import");
		// The import flag is matched case-insensitively, so "TRUE" also triggers parsing of the
		// page file.
		if (StringUtil.isNotBlank(isImport) && "true".equalsIgnoreCase(isImport)) {
			// This step requires that the page lookup above found a page, because its stored path
			// is resolved against the servlet context to a file on disk.
			String pagePath = request.getSession().getServletContext()
					.getRealPath(page.getRealPath());
			List pageFields = HtmlUtil
					.getPageFields("file:" + File.separator + pagePath);
			// The pageFields attribute is added only when parsing yields at least one field, so
			// the view must handle its absence.
			if (pageFields != null && !pageFields.isEmpty()) {
				mav.addObject("pageFields", pageFields);
			}
		}
		return mav;
	}

	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) {
		return new ModelAndView("validate/pageList");
	}

	/**
	 * 页面保存
	 * 
	 * @param request
	 * @param response
	 * @param page
	 * @return
	 */
	public ModelAndView save(HttpServletRequest request,
			HttpServletResponse response, Page page) {
		ModelAndView mav = null;
		// A page with a non-null, non-zero pageId is updated and shown again in the edit view. A
		// missing or zero id means a new page, which is created before the list view is returned.
		if (page != null && page.getPageId() != null
				&& page.getPageId() != 0) {
			// 更新
			this.pageManager.update(page);
			mav = new ModelAndView("validate/pageEdit", "page", page);
		} else {
			// 保存
			this.pageManager.create(page);
			mav = new ModelAndView("validate/pageList");
		}
		return mav;
	}

	/**
	 * 页面删除
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ModelAndView delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ModelAndView mav = null;
		Integer id = ServletRequestUtils.getIntParameter(request, "id");
		// A missing or zero id skips the delete, but the list view is returned either way.
		if (id != null && id != 0) {
			this.pageManager.delete(id);
		}
		mav = new ModelAndView("validate/pageList");
		return mav;
	}

	/**
	 * 页面明细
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
		Page page = null;
		// Without an id the lookup is skipped and the edit view receives a null page.
		if (id != null) {
			page = pageManager.get(id);
		}
		mav = new ModelAndView("validate/pageEdit", "page", page);
		return mav;
	}

	/**
	 * 列表查询
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrintWriter out = null;
		// start defaults to 1. paging.pageSize has no default here, so it must be sent, because an
		// absent value returns null, which cannot be unboxed into the int.
		int start = ServletRequestUtils.getIntParameter(request,
				"paging.start", 1);
		int pageSize = ServletRequestUtils.getIntParameter(request,
				"paging.pageSize");
		String queryPageName = ServletRequestUtils.getStringParameter(request,
				"queryPageName");
		String queryRealPath = ServletRequestUtils.getStringParameter(request,
				"queryRealPath");
		String queryViewName = ServletRequestUtils.getStringParameter(request,
				"queryViewName");
		PageQuery pageQuery = new PageQuery();
		pageQuery.setStart(start);
		pageQuery.setPageSize(pageSize);
		// Blank filter parameters are left unset on the query object rather than set to empty
		// strings.
		if (StringUtil.isNotBlank(queryPageName)) {
			pageQuery.setPageName(queryPageName);
		}
		if (StringUtil.isNotBlank(queryRealPath)) {
			pageQuery.setRealPath(queryRealPath);
		}
		if (StringUtil.isNotBlank(queryViewName)) {
			pageQuery.setViewName(queryViewName);
		}

		List<Page> pages = this.pageManager.query(pageQuery);

		Map<String, Object> model = new HashMap<String, Object>();
		model.put("success", true);
		// An empty list replaces a null or empty result, so the JSON always holds a pages array.
		if (pages != null && !pages.isEmpty()) {
			model.put("pages", pages);
		} else {
			model.put("pages", new ArrayList<Page>());
		}
		// The query object itself is sent back as paging, echoing the paging values used.
		model.put("paging", pageQuery);
		// json-lib turns the map and the bean properties of each Page into a JSON object. The
		// method returns void and writes this text straight to the response instead of rendering a
		// view.
		JSONObject json = JSONObject.fromObject(model);
		DevLog.debug(json.toString());
		out = response.getWriter();
		out.write(json.toString());
		out.flush();
		out.close();
		out = null;
	}

	public void setPageManager(PageManager pageManager) {
		this.pageManager = pageManager;
	}

	public void setPageFieldManager(PageFieldManager pageFieldManager) {
		this.pageFieldManager = pageFieldManager;
	}

}
