<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Page</h2>
<form action="save.do" method="post">
	<input type="hidden" name="pageId" value="${page.pageId}">
	<p>Name <input name="pageName" value="${fn:escapeXml(page.pageName)}"></p>
	<p>Real path <input name="realPath" size="50" value="${fn:escapeXml(page.realPath)}"> (as /WEB-INF/jsp/order/editOrder.jsp)</p>
	<p>View name <input name="viewName" value="${fn:escapeXml(page.viewName)}"> (as order/editOrder)</p>
	<button>Save</button> <a href="list.do">Back</a>
</form>
</body>
</html>
