<%@ page contentType="text/html;charset=UTF-8" import="cn.garnotra.validate.model.PageFieldInstanceValidate" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="validateTypes" value="<%= new String[] { PageFieldInstanceValidate.VALI_REQUIRED, PageFieldInstanceValidate.VALI_MIN_LENGTH,
	PageFieldInstanceValidate.VALI_MAX_LENGTH, PageFieldInstanceValidate.VALI_MIN, PageFieldInstanceValidate.VALI_MAX,
	PageFieldInstanceValidate.VALI_EMAIL, PageFieldInstanceValidate.VALI_NUMBER, PageFieldInstanceValidate.VALI_DIGITS,
	PageFieldInstanceValidate.VALI_DATE, PageFieldInstanceValidate.VALI_RANGE, PageFieldInstanceValidate.VALI_RANGELENGTH } %>" />
<table border="1">
	<tr><th>Field</th><th>Required</th><th>Read-only</th><th>Hidden</th><th>Shows help</th><th>Help</th><th>Auth</th><th>Rules</th><th></th></tr>
	<c:forEach var="item" items="${pageInstanceItems}">
		<tr>
			<td>${fn:escapeXml(item.pageField.fieldName)}</td>
			<td>${item.required ? 'yes' : ''}</td><td>${item.readOnly ? 'yes' : ''}</td>
			<td>${item.hidden ? 'yes' : ''}</td><td>${item.includeDesc ? 'yes' : ''}</td>
			<td>${fn:escapeXml(item.helpDesc)}</td><td>${item.authType} ${fn:escapeXml(item.authParam)}</td>
			<td>
				<c:forEach var="v" items="${item.pageFieldInstanceValidates}">
					${v.validateType} ${fn:escapeXml(v.validateParam)}
					<a class="action" href="delValidation.do?validationId=${v.pageFieldInstanceValidateId}">Delete</a><br>
				</c:forEach>
				<form class="action" action="createValidation.do">
					<input type="hidden" name="pageInstanceItemId" value="${item.pageInstanceItemId}">
					<input type="hidden" name="pageFieldId" value="${item.pageFieldId}">
					<select name="validateType"><c:forEach var="t" items="${validateTypes}"><option>${t}</option></c:forEach></select>
					<input name="validateParam" size="6" placeholder="5 or 1,10"> <button>Add rule</button>
				</form>
			</td>
			<td><a class="edit" href="edit.do?id=${item.pageInstanceItemId}">Edit</a>
				<a class="action" href="delete.do?id=${item.pageInstanceItemId}">Delete</a></td>
		</tr>
	</c:forEach>
</table>
