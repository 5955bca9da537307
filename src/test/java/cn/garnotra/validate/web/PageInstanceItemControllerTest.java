/*
 * Tests the screens that attach a page's fields to an instance as items and give them validation
 * rules. The setup builds pages 1 and 2, fields 1 "orderNo" and 2 "email" on page 1, and instance
 * 1 of page 1. The flow runs from choosing a page, to listing its instances, to listing the
 * "blank" fields that are not yet items, to adding a field as an item, to saving the item's flags,
 * and finally to creating and deleting rules.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertEquals;

import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PageInstanceItemControllerTest extends DispatcherTestSupport {

	@Before
	public void configurePageWithTwoFieldsAndAnInstance() throws Exception {
		perform("/page/save.do", "pageName", "Order", "realPath", "/o.jsp", "viewName", "order/editOrder");
		// Page 2 gets no instance, which is why listing its instances later gives none.
		perform("/page/save.do", "pageName", "Other", "realPath", "/x.jsp", "viewName", "other");
		for (String name : new String[] { "orderNo", "email" }) {
			// No pageFieldId is sent, so each save creates a field, giving orderNo id 1 and email
			// id 2.
			perform("/pagefield/save.do", "parentPage.pageId", "1", "fieldName", name, "tagType", "input", "fieldType", "text");
		}
		perform("/pageinstance/save.do", "pageId", "1", "viewName", "order/editOrder");
	}

	@SuppressWarnings("unchecked")
	private List<PageInstanceItem> listItems() throws Exception {
		assertEquals("/WEB-INF/jsp/validate/pageInstanceItemsTable.jsp",
				perform("/pageinstanceitem/listPageItemInstances.do", "pageInstanceId", "1").getForwardedUrl());
		return (List<PageInstanceItem>) request.getAttribute("pageInstanceItems");
	}

	@SuppressWarnings("unchecked")
	private List<PageField> listBlankFields() throws Exception {
		assertEquals("/WEB-INF/jsp/validate/pageFieldSelector.jsp",
				perform("/pageinstanceitem/listPageFields.do", "pageInstanceId", "1").getForwardedUrl());
		return (List<PageField>) request.getAttribute("pageFields");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void choosingAPageListsItsInstances() throws Exception {
		perform("/pageinstanceitem/list.do");
		assertEquals(2, ((List<?>) request.getAttribute("pages")).size());
		assertEquals("/WEB-INF/jsp/validate/pageInstanceSelect.jsp",
				perform("/pageinstanceitem/listPageInstances.do", "pageId", "1").getForwardedUrl());
		assertEquals(1, ((List<PageInstance>) request.getAttribute("pageInstances")).size());
		perform("/pageinstanceitem/listPageInstances.do", "pageId", "2");
		assertEquals(0, ((List<PageInstance>) request.getAttribute("pageInstances")).size());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void addedFieldBecomesAnItemAndLeavesTheBlankFields() throws Exception {
		assertEquals(2, listBlankFields().size());
		// The add answers with the instance's items. A new item starts with required set to "1".
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "1", "pageFieldId", "2");
		List<PageInstanceItem> items = (List<PageInstanceItem>) request.getAttribute("pageInstanceItems");
		assertEquals("email", items.get(0).getPageField().getFieldName());
		assertEquals("1", items.get(0).getRequired());

		// Once email is an item, only orderNo remains blank.
		List<PageField> blank = listBlankFields();
		assertEquals(1, blank.size());
		assertEquals("orderNo", blank.get(0).getFieldName());
	}

	@Test
	public void saveStoresUncheckedBoxesAsZeroAndDeleteRemovesTheItem() throws Exception {
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "1", "pageFieldId", "1");
		perform("/pageinstanceitem/edit.do", "id", "1");
		assertEquals("orderNo", ((PageInstanceItem) request.getAttribute("pageInstanceItem")).getPageField().getFieldName());

		// The required and includeDesc boxes are absent from the parameters and are saved as "0".
		// The boxes that were sent are stored as "1". The save forwards to the items list view.
		assertEquals("/WEB-INF/jsp/validate/pageInstanceItemsList.jsp", perform("/pageinstanceitem/save.do",
				"pageInstanceItemId", "1", "hidden", "1", "readOnly", "1", "helpDesc", "Number of the order",
				"authType", PageInstanceItem.TYPE_READONLY, "authParam", "admin").getForwardedUrl());
		PageInstanceItem item = listItems().get(0);
		assertEquals("0", item.getRequired());
		assertEquals("1", item.getHidden());
		assertEquals("1", item.getReadOnly());
		assertEquals("0", item.getIncludeDesc());
		assertEquals("Number of the order", item.getHelpDesc());
		assertEquals("admin", item.getAuthParam());

		perform("/pageinstanceitem/delete.do", "id", "1");
		assertEquals(0, listItems().size());
	}

	@Test
	public void rulesAreCreatedListedWithTheirItemAndDeleted() throws Exception {
		perform("/pageinstanceitem/addPageField.do", "pageInstanceId", "1", "pageFieldId", "1");
		// Creating a rule answers with an empty body. Its parameter "1,10" is stored as the same
		// text, unsplit.
		assertEquals("", perform("/pageinstanceitem/createValidation.do", "pageInstanceItemId", "1", "pageFieldId", "1",
				"validateType", PageFieldInstanceValidate.VALI_RANGELENGTH, "validateParam", "1,10").getContentAsString());
		perform("/pageinstanceitem/createValidation.do", "pageInstanceItemId", "1", "pageFieldId", "1",
				"validateType", PageFieldInstanceValidate.VALI_DIGITS, "validateParam", "");

		List<PageFieldInstanceValidate> rules = listItems().get(0).getPageFieldInstanceValidates();
		assertEquals(2, rules.size());
		assertEquals("rangelength", rules.get(0).getValidateType());
		assertEquals("1,10", rules.get(0).getValidateParam());

		// After one rule is deleted by its id, the other rule, "digits", stays on the item. Rules
		// are listed in creation order.
		perform("/pageinstanceitem/delValidation.do", "validationId", rules.get(0).getPageFieldInstanceValidateId().toString());
		rules = listItems().get(0).getPageFieldInstanceValidates();
		assertEquals(1, rules.size());
		assertEquals("digits", rules.get(0).getValidateType());
	}
}
