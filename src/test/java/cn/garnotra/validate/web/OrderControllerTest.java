/*
 * Configures an order form through the admin controllers and then requests /order/edit.do,
 * checking what lands in the "validatePageInstance" and "fieldValidators" request attributes.
 * Every test starts on a fresh database, so the ids the setup relies on are predictable: page 1,
 * fields 1 "quantity" and 2 "note", instance 1 with no workflow or node, instance 2 for workflow W
 * and node N, and items 1 and 2 on instance 1 plus item 3 on instance 2. Which instance is chosen
 * depends on the workflowId and nodeId request parameters.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;
import cn.garnotra.validate.service.FieldValidator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class OrderControllerTest extends DispatcherTestSupport {

	@Before
	public void configureTheOrderForm() throws Exception {
		// No pageId is sent, so this creates the page, and on the fresh database it gets id 1.
		perform("/page/save.do", "pageName", "Order", "realPath", "/WEB-INF/jsp/order/editOrder.jsp", "viewName", "order/editOrder");
		// "0,1" selects rows 0 and 1 of the parallel fieldName, tagType, fieldType and helpDesc
		// arrays. Both rows are saved, as field 1 "quantity" and field 2 "note".
		perform("/page/savepagefields.do", "pageId", "1", "pageFieldIds", "0,1", "fieldName", "quantity", "fieldName", "note",
				"tagType", "input", "tagType", "textarea", "fieldType", "text", "fieldType", "text", "helpDesc", "", "helpDesc", "");
		// Instance 1 has no workflow or node. The next line creates instance 2, bound to workflow
		// W and node N.
		perform("/pageinstance/save.do", "pageId", "1", "viewName", "order/editOrder");
		perform("/pageinstance/save.do", "pageId", "1", "viewName", "order/editOrder", "workflowId", "W", "nodeId", "N");
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "1", "pageFieldId", "1");
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "1", "pageFieldId", "2");
		// Field 2 is added to both instances, so "note" becomes item 2 on instance 1 and item 3 on
		// instance 2.
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "2", "pageFieldId", "2");
		// The required box is left out, so item 2 is stored as not required. Item 1 keeps the
		// required flag that addPageField sets by default.
		perform("/pageinstanceitem/save.do", "pageInstanceItemId", "2", "includeDesc", "1", "helpDesc", "For the courier");
		// The rule's parameter is the comma separated text "1,10". The test at 210 expects it to
		// reach the FieldValidator split into "1" and "10".
		perform("/pageinstanceitem/createValidation.do", "pageInstanceItemId", "1", "pageFieldId", "1",
				"validateType", "range", "validateParam", "1,10");
		perform("/pageinstanceitem/createValidation.do", "pageInstanceItemId", "2", "pageFieldId", "2",
				"validateType", "maxlength", "validateParam", "20");
	}

	@SuppressWarnings("unchecked")
	private List<FieldValidator> fieldValidators() {
		// The attribute is null when the request did not set it.
		return (List<FieldValidator>) request.getAttribute("fieldValidators");
	}

	@Test
	public void theOrderViewGetsItsInstanceItemsAndRules() throws Exception {
		// The page instance is found through the view name "order/editOrder", and the response
		// forwards to that page's realPath.
		assertEquals("/WEB-INF/jsp/order/editOrder.jsp", perform("/order/edit.do").getForwardedUrl());
		PageInstance instance = (PageInstance) request.getAttribute("validatePageInstance");
		assertEquals("Order", instance.getPage().getPageName());
		List<PageInstanceItem> items = instance.getPageInstanceItems();
		assertEquals(2, items.size());
		assertEquals("quantity", items.get(0).getPageField().getFieldName());
		assertEquals(true, items.get(0).isRequired());
		assertEquals(false, items.get(1).isRequired());
		assertEquals(true, items.get(1).isIncludeDesc());

		List<FieldValidator> validators = fieldValidators();
		assertEquals(2, validators.size());
		assertEquals("quantity", validators.get(0).getFieldName());
		assertEquals("range", validators.get(0).getValidateType());
		assertArrayEquals(new String[] { "1", "10" }, validators.get(0).getValidateParams());
		assertEquals("note", validators.get(1).getFieldName());
		// The help text reaches the validator of "note" because item 2 was saved with includeDesc
		// and a helpDesc.
		assertEquals("For the courier", validators.get(1).getHelpDesc());
	}

	@Test
	public void workflowAndNodeChooseTheirOwnInstance() throws Exception {
		// W together with N selects instance 2. Its only item is note (item 3), and no rule was
		// attached to item 3, because the maxlength rule belongs to item 2 on instance 1. That
		// leaves the validator list empty but not null.
		perform("/order/edit.do", "workflowId", "W", "nodeId", "N");
		PageInstance instance = (PageInstance) request.getAttribute("validatePageInstance");
		assertEquals(Integer.valueOf(2), instance.getPageInstanceId());
		assertEquals(1, instance.getPageInstanceItems().size());
		assertEquals(0, fieldValidators().size());
	}

	@Test
	public void aViewWithoutInstanceGetsNothingAdded() throws Exception {
		// W alone matches neither instance 1, which has no workflow, nor instance 2, which needs
		// node N as well. The request therefore gets no instance.
		perform("/order/edit.do", "workflowId", "W");
		assertNull(request.getAttribute("validatePageInstance"));
		// A view that belongs to no configured page gets neither attribute.
		perform("/page/list.do");
		assertNull(request.getAttribute("validatePageInstance"));
		assertNull(request.getAttribute("fieldValidators"));
	}
}
