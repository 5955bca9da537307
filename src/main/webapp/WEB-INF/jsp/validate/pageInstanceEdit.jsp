<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Page instance</h2>
<form action="save.do" method="post">
	<p>Page <select name="pageId">
		<c:forEach var="p" items="${pages}">
			<option value="${p.pageId}" ${p.pageId == pageInstance.pageId ? 'selected' : ''}>${fn:escapeXml(p.pageName)} (${fn:escapeXml(p.viewName)})</option>
		</c:forEach>
	</select></p>
	<p>View name <input name="viewName" value="${fn:escapeXml(pageInstance.viewName)}"></p>
	<p>Workflow id <input name="workflowId" value="${fn:escapeXml(pageInstance.workflowId)}"> (blank: 0)</p>
	<p>Node id <input name="nodeId" value="${fn:escapeXml(pageInstance.nodeId)}"> (blank: 0)</p>
	<button>Save</button> <a href="list.do">Back</a>
</form>
</body>
</html>
