/*
 * Spring multi-action controller whose only action, edit, reads the request's id parameter and
 * shows the order edit view with an empty model.
 */
package cn.garnotra.validate.web;

import cn.garnotra.common.web.BaseMultiActionController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;

public class OrderController extends BaseMultiActionController {
	public ModelAndView edit(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// With no default, getIntParameter returns null when id is absent and throws a binding
		// exception when id is not a number, so a malformed id fails the request before the view
		// is chosen.
		Integer id = ServletRequestUtils.getIntParameter(request, "id");

		return new ModelAndView("order/editOrder");
	}
}
