<%@ page contentType="text/html;charset=UTF-8" import="cn.garnotra.validate.model.PageInstanceItem" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="item" value="${pageInstanceItem}" />
<h3>Item ${fn:escapeXml(item.pageField.fieldName)}</h3>
<form class="action" action="save.do">
	<input type="hidden" name="pageInstanceItemId" value="${item.pageInstanceItemId}">
	<label><input type="checkbox" name="required" value="1" ${item.required ? 'checked' : ''}> required</label>
	<label><input type="checkbox" name="readOnly" value="1" ${item.readOnly ? 'checked' : ''}> read-only</label>
	<label><input type="checkbox" name="hidden" value="1" ${item.hidden ? 'checked' : ''}> hidden</label>
	<label><input type="checkbox" name="includeDesc" value="1" ${item.includeDesc ? 'checked' : ''}> shows help</label>
	<p>Help <input name="helpDesc" size="50" value="${fn:escapeXml(item.helpDesc)}"></p>
	<p>Auth type <select name="authType">
		<option value="">none</option>
		<c:forEach var="t" items="<%= new String[] { PageInstanceItem.TYPE_READONLY, PageInstanceItem.TYPE_DISABLE, PageInstanceItem.TYPE_HIDE } %>">
			<option ${t == item.authType ? 'selected' : ''}>${t}</option>
		</c:forEach>
	</select> Auth param <input name="authParam" value="${fn:escapeXml(item.authParam)}"></p>
	<button>Save</button>
</form>
