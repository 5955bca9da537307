/*
 * Drives the page-field admin controller. Save creates or updates a field by pageFieldId, with its
 * parent page bound through "parentPage.pageId". Edit loads the field into "pageField", and delete
 * removes it. Query returns a JSON "pageFields" array that is paged at 20 rows by default and
 * narrowed by filters.
 */
package cn.garnotra.validate.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.garnotra.validate.model.PageField;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class PageFieldControllerTest extends DispatcherTestSupport {

	private JSONArray queryFields(String... params) throws Exception {
		// Unlike the page query, this helper does not check a success flag.
		return JSONObject.fromObject(perform("/pagefield/query.do", params).getContentAsString()).getJSONArray("pageFields");
	}

	private void saveField(String pageId, String name, String tagType) throws Exception {
		// The parent page ids used in these tests (7, 8, 1, 2) are never created as pages, so
		// saving a field does not need its page row to exist.
		perform("/pagefield/save.do", "pageFieldId", "", "parentPage.pageId", pageId, "fieldName", name,
				"tagType", tagType, "fieldType", "text", "helpDesc", "help of " + name);
	}

	@Test
	public void listShowsTheListView() throws Exception {
		assertEquals("/WEB-INF/jsp/validate/pageFieldList.jsp", perform("/pagefield/list.do").getForwardedUrl());
	}

	@Test
	public void saveCreatesEditLoadsSaveUpdatesAndDeleteRemoves() throws Exception {
		saveField("7", "amount", "input");
		// No paging is sent, so the default page size applies.
		JSONObject created = queryFields().getJSONObject(0);
		assertEquals(7, created.getJSONObject("parentPage").getInt("pageId"));
		String id = created.getString("pageFieldId");

		assertEquals("/WEB-INF/jsp/validate/pageFieldEdit.jsp", perform("/pagefield/edit.do", "id", id).getForwardedUrl());
		assertEquals("amount", ((PageField) request.getAttribute("pageField")).getFieldName());

		perform("/pagefield/save.do", "pageFieldId", id, "parentPage.pageId", "8", "fieldName", "memo",
				"tagType", "textarea", "fieldType", "text", "helpDesc", "");
		perform("/pagefield/edit.do", "id", id);
		PageField field = (PageField) request.getAttribute("pageField");
		assertEquals("memo", field.getFieldName());
		assertEquals(Integer.valueOf(8), field.getParentPage().getPageId());

		perform("/pagefield/delete.do", "id", id);
		perform("/pagefield/edit.do", "id", id);
		assertNull(request.getAttribute("pageField"));
	}

	@Test
	public void queryFiltersAndPagesTwentyRowsByDefault() throws Exception {
		for (int i = 1; i <= 21; i++) {
			// Even numbers go to page 1 (10 fields, 2 through 20) and odd numbers to page 2 (11
			// fields). Field 3 is the only select.
			saveField(i % 2 == 0 ? "1" : "2", "field" + i, i == 3 ? "select" : "input");
		}
		assertEquals(20, queryFields().size());
		// With 21 rows and 20 a page, the second page holds only "field21".
		assertEquals("field21", queryFields("paging.start", "2").getJSONObject(0).getString("fieldName"));
		assertEquals(10, queryFields("queryParentPageId", "1").size());
		// "sel" matches only field 3's tag type. Its help text "help of field3" also contains
		// "field3", and with no field30 or higher there is nothing else to match.
		assertEquals(1, queryFields("queryTagType", "sel", "queryFieldType", "text", "queryHelpDesc", "field3").size());
		// Field 3 is odd and so lives on page 2, which leaves no match once the filter is limited
		// to page 1.
		assertEquals(0, queryFields("queryParentPageId", "1", "queryFieldName", "field3").size());
	}
}
