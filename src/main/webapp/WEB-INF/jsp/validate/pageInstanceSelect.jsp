<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
Instance <select id="pageInstanceId">
	<option value="">choose an instance</option>
	<c:forEach var="i" items="${pageInstances}">
		<option value="${i.pageInstanceId}">${fn:escapeXml(i.viewName)}, workflow ${fn:escapeXml(i.workflowId)}, node ${fn:escapeXml(i.nodeId)}</option>
	</c:forEach>
</select>
