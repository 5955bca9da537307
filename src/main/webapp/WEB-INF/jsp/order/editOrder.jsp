<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Order</h2>
<form id="order" action="${ctx}/order/edit.do" method="post">
	<input type="hidden" name="id" value="${fn:escapeXml(param.id)}">
	<input type="hidden" name="workflowId" value="${fn:escapeXml(param.workflowId)}">
	<input type="hidden" name="nodeId" value="${fn:escapeXml(param.nodeId)}">
	<p>Order number <input type="text" name="orderNo" value="${fn:escapeXml(param.orderNo)}"></p>
	<p>Customer <input type="text" name="customerName" value="${fn:escapeXml(param.customerName)}"></p>
	<p>E-mail <input type="text" name="email" value="${fn:escapeXml(param.email)}"></p>
	<p>Quantity <input type="text" name="quantity" value="${fn:escapeXml(param.quantity)}"></p>
	<p>Order date <input type="text" name="orderDate" value="${fn:escapeXml(param.orderDate)}"></p>
	<p>Status <select name="status">
		<option value="">choose</option>
		<c:forEach var="s" items="new,paid,shipped"><option ${s == param.status ? 'selected' : ''}>${s}</option></c:forEach>
	</select></p>
	<p>Note <textarea name="note">${fn:escapeXml(param.note)}</textarea></p>
	<input type="submit" value="Save">
</form>
</body>
</html>
