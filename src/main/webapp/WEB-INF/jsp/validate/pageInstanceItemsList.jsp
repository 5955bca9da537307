<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Instance items</h2>
<p>Page <select id="page">
	<option value="">choose a page</option>
	<c:forEach var="p" items="${pages}"><option value="${p.pageId}">${fn:escapeXml(p.pageName)}</option></c:forEach>
</select> <span id="instances"></span></p>
<div id="items"></div>
<div id="editor"></div>
<div id="fields"></div>
<script>
var pageInstanceId;
function reload() {
	$('#editor').empty();
	$('#items').load('listPageItemInstances.do?pageInstanceId=' + pageInstanceId);
	$('#fields').load('listPageFields.do?pageInstanceId=' + pageInstanceId);
}
$('#page').change(function () {
	$('#items, #fields, #editor').empty();
	$('#instances').load('listPageInstances.do?pageId=' + this.value);
});
$(document).on('change', '#pageInstanceId', function () {
	pageInstanceId = this.value;
	reload();
}).on('click', 'a.action', function () {
	$.post(this.href, reload);
	return false;
}).on('click', 'a.edit', function () {
	$('#editor').load(this.href);
	return false;
}).on('submit', 'form.action', function () {
	$.post(this.action, $(this).serialize(), reload);
	return false;
});
</script>
</body>
</html>
