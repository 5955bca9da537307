<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Order</h2>
<form id="order" action="${ctx}/order/edit.do" method="post">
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
<c:if test="${not empty validatePageInstance}">
	<%-- the items and rules configured for this view: jQuery Validation's rule names are PageFieldInstanceValidate's VALI_* --%>
	<c:forEach var="item" items="${validatePageInstance.pageInstanceItems}">
		<span class="pageInstanceItem" hidden data-field="${fn:escapeXml(item.pageField.fieldName)}" data-hidden="${item.hidden}"
			data-read-only="${item.readOnly}" data-required="${item.required}" data-help="${item.includeDesc ? fn:escapeXml(item.helpDesc) : ''}"></span>
	</c:forEach>
	<c:forEach var="v" items="${fieldValidators}">
		<span class="fieldValidator" hidden data-field="${fn:escapeXml(v.fieldName)}" data-type="${fn:escapeXml(v.validateType)}"
			data-params="${fn:escapeXml(fn:join(v.validateParams, ','))}"></span>
	</c:forEach>
	<script src="${ctx}/webjars/jquery-validation/1.19.5/jquery.validate.min.js"></script>
	<script>
	var rules = {};
	function field(name) {
		return $('#order').find('[name="' + name + '"]');
	}
	$('span.pageInstanceItem').each(function () {
		var item = $(this).data(), f = field(item.field);
		if (item.hidden) f.closest('p').hide();
		if (item.readOnly) f.prop('readonly', true).find('option:not(:selected)').prop('disabled', true);
		if (item.required) f.prop('required', true);
		if (item.help) $('<small>').text(' ' + item.help).insertAfter(f);
	});
	$('span.fieldValidator').each(function () {
		var v = $(this).data(), params = String(v.params).split(',').filter(Boolean).map(Number);
		(rules[v.field] = rules[v.field] || {})[v.type] = params.length == 0 ? true : params.length == 1 ? params[0] : params;
	});
	$('#order').validate({ rules: rules });
	</script>
</c:if>
</body>
</html>
