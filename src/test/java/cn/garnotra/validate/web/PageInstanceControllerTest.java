/*
 * Drives the page-instance admin controller. Edit offers every page for choosing, save binds an
 * instance to a page and view and then redirects to the list, and delete removes an instance by
 * id. Save stores a blank workflowId or nodeId as "0", so the test can tell stored blanks from
 * real values.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertEquals;

import cn.garnotra.validate.model.PageInstance;

import java.util.List;

import org.junit.Test;

public class PageInstanceControllerTest extends DispatcherTestSupport {

	@SuppressWarnings("unchecked")
	private List<PageInstance> listInstances() throws Exception {
		assertEquals("/WEB-INF/jsp/validate/pageInstanceList.jsp", perform("/pageinstance/list.do").getForwardedUrl());
		return (List<PageInstance>) request.getAttribute("pageInstances");
	}

	@Test
	public void saveStoresBlankWorkflowAndNodeAsZeroAndDeleteRemoves() throws Exception {
		perform("/page/save.do", "pageName", "Order", "realPath", "/o.jsp", "viewName", "order/editOrder");
		assertEquals("/WEB-INF/jsp/validate/pageInstanceEdit.jsp", perform("/pageinstance/edit.do").getForwardedUrl());
		// The edit form lists every page, and there is one so far.
		assertEquals(1, ((List<?>) request.getAttribute("pages")).size());

		assertEquals("/pageinstance/list.do", perform("/pageinstance/save.do", "pageId", "1",
				"viewName", "order/editOrder", "workflowId", "", "nodeId", "").getRedirectedUrl());
		perform("/pageinstance/save.do", "pageId", "1", "viewName", "order/editOrder", "workflowId", "W", "nodeId", "N");

		List<PageInstance> instances = listInstances();
		assertEquals(2, instances.size());
		// Instances are listed in the order they were saved, each carrying its page.
		assertEquals("Order", instances.get(0).getPage().getPageName());
		assertEquals("0", instances.get(0).getWorkflowId());
		assertEquals("0", instances.get(0).getNodeId());
		assertEquals("N", instances.get(1).getNodeId());

		// Deleting the first instance leaves only the W/N one.
		perform("/pageinstance/delete.do", "id", instances.get(0).getPageInstanceId().toString());
		assertEquals("W", listInstances().get(0).getWorkflowId());
	}
}
