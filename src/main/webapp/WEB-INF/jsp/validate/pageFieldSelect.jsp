<%@ include file="/WEB-INF/jsp/header.jspf" %>
<%@ include file="fieldTypes.jspf" %>
<h2>Fields of page ${page.pageId}: ${fn:escapeXml(page.pageName)}</h2>
<p>${fn:escapeXml(page.realPath)} <a href="pagefields.do?id=${page.pageId}&import=true">Import fields from this file</a></p>
<table border="1">
	<tr><th>Name</th><th>Tag type</th><th>Field type</th><th>Help</th></tr>
	<c:forEach var="entry" items="${page.pageFields}">
		<tr><td>${fn:escapeXml(entry.key)}</td><td>${entry.value.tagType}</td><td>${entry.value.fieldType}</td><td>${fn:escapeXml(entry.value.helpDesc)}</td></tr>
	</c:forEach>
</table>
<c:if test="${param['import'] == 'true' and empty pageFields}"><p>No fields were found in this file.</p></c:if>
<c:if test="${not empty pageFields}">
	<h3>Fields found in the file</h3>
	<form id="import" action="savepagefields.do" method="post">
		<input type="hidden" name="pageId" value="${page.pageId}">
		<input type="hidden" name="pageFieldIds">
		<table border="1">
			<tr><th>Add</th><th>Name</th><th>Tag type</th><th>Field type</th><th>Help</th></tr>
			<c:forEach var="f" items="${pageFields}" varStatus="s">
				<tr>
					<td><input type="checkbox" value="${s.index}" ${empty page.pageFields[f.fieldName] ? 'checked' : ''}></td>
					<td><input name="fieldName" value="${fn:escapeXml(f.fieldName)}"></td>
					<td><input name="tagType" list="tagTypes" value="${f.tagType}"></td>
					<td><input name="fieldType" list="fieldTypes" value="${fn:escapeXml(f.fieldType)}"></td>
					<td><input name="helpDesc"></td>
				</tr>
			</c:forEach>
		</table>
		<button>Save the checked fields</button>
	</form>
	<script>
	$('#import').submit(function () {
		this.pageFieldIds.value = $(':checked', this).map(function () { return this.value; }).get().join(',');
	});
	</script>
</c:if>
</body>
</html>
