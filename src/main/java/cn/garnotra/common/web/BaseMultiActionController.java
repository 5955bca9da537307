/*
 * Shared base adding nothing yet to Spring's MultiActionController.
 */
package cn.garnotra.common.web;

import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

public class BaseMultiActionController extends MultiActionController {

}
