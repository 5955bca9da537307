/*
 * Checks that HtmlUtil.getPageFields reads the named form fields of a page file given as a "file:"
 * location, in document order and without repeats. It also checks that a location with no file
 * behind it yields an empty list rather than an exception.
 */
package cn.garnotra.common.util.html;

import static org.junit.Assert.assertEquals;

import cn.garnotra.validate.model.PageField;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class HtmlUtilTest {

	@Test
	public void readsDistinctNamedFieldsInDocumentOrder() throws Exception {
		File file = File.createTempFile("page", ".jsp");
		file.deleteOnExit();
		// The page holds seven form elements. One is a second "orderNo" input with type hidden,
		// one is an unnamed submit button, and one is an input with no type, so the expected list
		// below can show how each of these cases is handled.
		Files.write(file.toPath(), ("<%@ page contentType=\"text/html\" %><form><input type=\"text\" name=\"orderNo\">"
				+ "<select name=\"status\"><option>new</option></select><input name=\"orderNo\" type=\"hidden\">"
				+ "<input type=\"submit\" value=\"Save\"><textarea name=\"note\"></textarea><input name=\"code\">"
				+ "<input type=\"checkbox\" name=\"paid\"></form>").getBytes("UTF-8"));

		List<PageField> fields = HtmlUtil.getPageFields("file:" + File.separator + file.getAbsolutePath());

		// Seven elements give five fields. The second "orderNo" is dropped and the first keeps its
		// "text" type rather than "hidden". The unnamed submit is dropped too. Select, textarea
		// and the untyped input all come back with field type "text".
		assertEquals(5, fields.size());
		String[][] expected = { { "orderNo", "input", "text" }, { "status", "select", "text" },
				{ "note", "textarea", "text" }, { "code", "input", "text" }, { "paid", "input", "checkbox" } };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], fields.get(i).getFieldName());
			assertEquals(expected[i][1], fields.get(i).getTagType());
			assertEquals(expected[i][2], fields.get(i).getFieldType());
		}
	}

	@Test
	public void findsNoFieldsWhereThereIsNoFile() throws Exception {
		assertEquals(0, HtmlUtil.getPageFields("file:" + File.separator + new File("no-such-page.jsp").getAbsolutePath()).size());
	}
}
