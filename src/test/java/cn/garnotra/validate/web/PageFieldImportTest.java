/*
 * Checks importing fields from a page's JSP. With "import" set, pagefields.do lists the fields
 * found in the file at the page's realPath under the webapp root, and savepagefields.do stores
 * only the selected rows before redirecting back. Without the flag, the same view shows only the
 * page's saved fields.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.garnotra.validate.model.Page;
import cn.garnotra.validate.model.PageField;

import java.util.List;

import org.junit.Test;

public class PageFieldImportTest extends DispatcherTestSupport {

	@Test
	@SuppressWarnings("unchecked")
	public void importListsTheFileFieldsAndSavesOnlyTheCheckedRows() throws Exception {
		perform("/page/save.do", "pageName", "Order", "realPath", "/WEB-INF/jsp/order/editOrder.jsp", "viewName", "order/editOrder");

		assertEquals("/WEB-INF/jsp/validate/pageFieldSelect.jsp",
				perform("/page/pagefields.do", "id", "1", "import", "true").getForwardedUrl());
		List<PageField> found = (List<PageField>) request.getAttribute("pageFields");
		assertEquals("workflowId", found.get(0).getFieldName());
		// The first field read from the real editOrder.jsp is a hidden "workflowId".
		assertEquals("hidden", found.get(0).getFieldType());

		// "0,2" picks rows 0 and 2 of the parallel arrays, so "orderNo" and "status" are saved and
		// "customerName" is skipped.
		String redirect = perform("/page/savepagefields.do", "pageId", "1", "pageFieldIds", "0,2",
				"fieldName", "orderNo", "fieldName", "customerName", "fieldName", "status",
				"tagType", "input", "tagType", "input", "tagType", "select",
				"fieldType", "text", "fieldType", "text", "fieldType", "text",
				"helpDesc", "The number", "helpDesc", "", "helpDesc", "").getRedirectedUrl();
		assertEquals("/page/pagefields.do?id=1", redirect);

		perform("/page/pagefields.do", "id", "1");
		Page page = (Page) request.getAttribute("page");
		// The saved fields are keyed by field name on the page. No "pageFields" list is set unless
		// importing.
		assertEquals(2, page.getPageFields().size());
		assertEquals("The number", page.getPageFields().get("orderNo").getHelpDesc());
		assertEquals("select", page.getPageFields().get("status").getTagType());
		assertTrue(request.getAttribute("pageFields") == null);
	}
}
