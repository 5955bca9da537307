<%@ include file="/WEB-INF/jsp/header.jspf" %>
<%@ include file="fieldTypes.jspf" %>
<h2>Page field</h2>
<form action="save.do" method="post">
	<input type="hidden" name="pageFieldId" value="${pageField.pageFieldId}">
	<p>Page id <input name="parentPage.pageId" value="${pageField.parentPage.pageId}"></p>
	<p>Name <input name="fieldName" value="${fn:escapeXml(pageField.fieldName)}"></p>
	<p>Tag type <input name="tagType" list="tagTypes" value="${fn:escapeXml(pageField.tagType)}"></p>
	<p>Field type <input name="fieldType" list="fieldTypes" value="${fn:escapeXml(pageField.fieldType)}"></p>
	<p>Help <textarea name="helpDesc">${fn:escapeXml(pageField.helpDesc)}</textarea></p>
	<button>Save</button> <a href="list.do">Back</a>
</form>
</body>
</html>
