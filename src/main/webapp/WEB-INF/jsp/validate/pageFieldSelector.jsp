<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<h3>Fields of the page not in the instance</h3>
<ul>
<c:forEach var="f" items="${pageFields}">
	<li>${fn:escapeXml(f.fieldName)} (${f.tagType} ${fn:escapeXml(f.fieldType)})
	<a class="action" href="addPageField.do?pageInstanceId=${param.pageInstanceId}&pageFieldId=${f.pageFieldId}">Add</a></li>
</c:forEach>
</ul>
