<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Validate</h2>
<p>Record the pages of the application, their fields, page instances per view, workflow and node,
and each instance's items and validation rules; the order form applies them.</p>
</body>
</html>
