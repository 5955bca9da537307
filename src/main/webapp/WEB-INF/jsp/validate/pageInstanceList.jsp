<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Page instances</h2>
<p><a href="edit.do">New page instance</a></p>
<table border="1">
	<tr><th>Id</th><th>Page</th><th>View name</th><th>Workflow</th><th>Node</th><th></th></tr>
	<c:forEach var="i" items="${pageInstances}">
		<tr><td>${i.pageInstanceId}</td><td>${fn:escapeXml(i.page.pageName)}</td><td>${fn:escapeXml(i.viewName)}</td>
			<td>${fn:escapeXml(i.workflowId)}</td><td>${fn:escapeXml(i.nodeId)}</td><td><a href="delete.do?id=${i.pageInstanceId}">Delete</a></td></tr>
	</c:forEach>
</table>
</body>
</html>
