<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Page fields</h2>
<form id="filters">
	Page id <input name="queryParentPageId" size="5"> Name <input name="queryFieldName"> Tag type <input name="queryTagType" size="8">
	Field type <input name="queryFieldType" size="8"> Help <input name="queryHelpDesc">
	<button>Query</button> <a href="edit.do">New field</a>
</form>
<table border="1">
	<thead><tr><th>Id</th><th>Page id</th><th>Name</th><th>Tag type</th><th>Field type</th><th>Help</th><th></th><th></th></tr></thead>
	<tbody id="rows"></tbody>
</table>
<a href="#" id="prev">Previous</a> <span id="pageNo"></span> <a href="#" id="next">Next</a>
<script>
queryList('query.do', 'pageFields', 20, function (f) {
	return [f.pageFieldId, f.parentPage.pageId, f.fieldName, f.tagType, f.fieldType, f.helpDesc,
		link('edit.do?id=' + f.pageFieldId, 'Edit'), link('delete.do?id=' + f.pageFieldId, 'Delete')];
});
</script>
</body>
</html>
