/*
 * Loads the JSON of a query action ({"success":true, <listName>:[...], "paging":{...}}) into the table body #rows,
 * with the filters of the form #filters and previous/next paging. row(item) answers the cells of one row:
 * text, or jQuery elements such as links.
 */
function queryList(url, listName, pageSize, row) {
	var start = 1;
	function load() {
		$.getJSON(url, $('#filters').serialize() + '&paging.start=' + start + '&paging.pageSize=' + pageSize, function (data) {
			var rows = $('#rows').empty();
			$.each(data[listName], function (i, item) {
				var tr = $('<tr>').appendTo(rows);
				$.each(row(item), function (j, cell) {
					$('<td>').append(cell instanceof jQuery ? cell : document.createTextNode(cell == null ? '' : cell)).appendTo(tr);
				});
			});
			$('#pageNo').text('page ' + start);
			$('#prev').toggle(start > 1);
			$('#next').toggle(data[listName].length == pageSize);
		});
	}
	$('#filters').submit(function () { start = 1; load(); return false; });
	$('#prev').click(function () { start--; load(); return false; });
	$('#next').click(function () { start++; load(); return false; });
	load();
}

function link(href, text) {
	return $('<a>').attr('href', href).text(text);
}
