/*
 * Drives the page admin controller through the dispatcher. Save creates a page when pageId is
 * blank and updates it when pageId is set. Edit loads the page into the "page" attribute, and
 * delete removes it. Query answers JSON holding a "success" flag and a "pages" array, paged by the
 * nested paging fields and narrowed by contains filters.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.garnotra.validate.model.Page;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class PageControllerTest extends DispatcherTestSupport {

	private JSONArray queryPages(String... params) throws Exception {
		JSONObject json = JSONObject.fromObject(perform("/page/query.do", params).getContentAsString());
		// Each query made through this helper must report success before its rows are read.
		assertEquals(true, json.getBoolean("success"));
		return json.getJSONArray("pages");
	}

	private void savePage(String name, String viewName) throws Exception {
		// The blank pageId makes this a create, never an update.
		perform("/page/save.do", "pageId", "", "pageName", name, "realPath", "/WEB-INF/jsp/" + viewName + ".jsp",
				"viewName", viewName);
	}

	@Test
	public void listShowsTheListView() throws Exception {
		assertEquals("/WEB-INF/jsp/validate/pageList.jsp", perform("/page/list.do").getForwardedUrl());
	}

	@Test
	public void saveCreatesEditLoadsSaveUpdatesAndDeleteRemoves() throws Exception {
		savePage("Order", "order/editOrder");
		// The "paging." prefix binds into the query's nested paging object, with pageSize counted
		// in rows per page.
		JSONObject created = queryPages("paging.pageSize", "10").getJSONObject(0);
		assertEquals("order/editOrder", created.getString("viewName"));
		String id = created.getString("pageId");

		assertEquals("/WEB-INF/jsp/validate/pageEdit.jsp", perform("/page/edit.do", "id", id).getForwardedUrl());
		assertEquals("Order", ((Page) request.getAttribute("page")).getPageName());

		// Sending an existing pageId updates that row in place.
		perform("/page/save.do", "pageId", id, "pageName", "Order form", "realPath", "/a.jsp", "viewName", "order/edit");
		perform("/page/edit.do", "id", id);
		Page page = (Page) request.getAttribute("page");
		assertEquals("Order form", page.getPageName());
		assertEquals("/a.jsp", page.getRealPath());

		perform("/page/delete.do", "id", id);
		assertEquals(0, queryPages("paging.pageSize", "10").size());
		perform("/page/edit.do", "id", id);
		// After the delete, edit finds nothing and leaves the attribute unset.
		assertNull(request.getAttribute("page"));
	}

	@Test
	public void queryPagesByOneBasedPageNumber() throws Exception {
		for (int i = 1; i <= 5; i++) {
			savePage("page" + i, "view" + i);
		}
		// Start is a 1-based page number. With 5 pages and 2 rows a page, start 2 gives rows 3 and
		// 4, beginning with "page3". Start 3 gives only "page5", and leaving start out falls back
		// to page 1.
		JSONArray second = queryPages("paging.start", "2", "paging.pageSize", "2");
		assertEquals(2, second.size());
		assertEquals("page3", second.getJSONObject(0).getString("pageName"));
		assertEquals(1, queryPages("paging.start", "3", "paging.pageSize", "2").size());
		assertEquals("page1", queryPages("paging.pageSize", "2").getJSONObject(0).getString("pageName"));
	}

	@Test
	public void queryFiltersByContainsAndSkipsBlankFilters() throws Exception {
		savePage("Order", "order/editOrder");
		savePage("Customer", "customer/edit");
		// The filters match substrings: "rde" is found inside "Order", and "customer" inside the
		// realPath "/WEB-INF/jsp/customer/edit.jsp".
		assertEquals(1, queryPages("paging.pageSize", "10", "queryPageName", "rde").size());
		assertEquals(1, queryPages("paging.pageSize", "10", "queryRealPath", "customer").size());
		// Filters are combined so that a row must meet all of them, and no page has both an
		// "order" view name and "Cust" in its name.
		assertEquals(0, queryPages("paging.pageSize", "10", "queryViewName", "order", "queryPageName", "Cust").size());
		// A blank or empty filter is ignored, so both pages come back.
		assertEquals(2, queryPages("paging.pageSize", "10", "queryPageName", " ", "queryViewName", "").size());
	}
}
