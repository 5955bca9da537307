<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Pages</h2>
<form id="filters">
	Name <input name="queryPageName"> Real path <input name="queryRealPath"> View name <input name="queryViewName">
	<button>Query</button> <a href="edit.do">New page</a>
</form>
<table border="1">
	<thead><tr><th>Id</th><th>Name</th><th>Real path</th><th>View name</th><th></th><th></th><th></th></tr></thead>
	<tbody id="rows"></tbody>
</table>
<a href="#" id="prev">Previous</a> <span id="pageNo"></span> <a href="#" id="next">Next</a>
<script>
queryList('query.do', 'pages', 10, function (p) {
	return [p.pageId, p.pageName, p.realPath, p.viewName, link('edit.do?id=' + p.pageId, 'Edit'),
		link('delete.do?id=' + p.pageId, 'Delete'), link('pagefields.do?id=' + p.pageId, 'Fields')];
});
</script>
</body>
</html>
