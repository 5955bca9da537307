package cn.garnotra.common.util.html;

import cn.garnotra.validate.model.PageField;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class HtmlUtil {

	/**
	 * Reads the input, select and textarea fields of a page file, one per distinct name, in document order; none
	 * where there is no such file.
	 * 
	 * @param url "file:" followed by the file's path, as "file://home/a.jsp" or "file:\C:\a.jsp"
	 */
	public static List<PageField> getPageFields(String url) throws IOException {
		String path = url.replaceFirst("^file:[\\\\/]*", "");
		File file = new File(path);
		if (!file.isAbsolute()) {
			file = new File(File.separator + path);
		}
		List<PageField> pageFields = new ArrayList<PageField>();
		if (!file.isFile()) {
			return pageFields;
		}
		Set<String> names = new HashSet<String>();
		for (Element element : Jsoup.parse(file, "UTF-8").select("input[name], select[name], textarea[name]")) {
			String name = element.attr("name");
			if (names.add(name)) {
				String type = element.hasAttr("type") ? element.attr("type") : PageField.FIELD_TYPE_TEXT;
				pageFields.add(new PageField(name, element.tagName(), type));
			}
		}
		return pageFields;
	}
}
