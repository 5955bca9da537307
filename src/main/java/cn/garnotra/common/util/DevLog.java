/*
 * Static shortcut writing debug messages to a commons-logging log named after this class.
 */
package cn.garnotra.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DevLog {

	private static final Log log = LogFactory.getLog(DevLog.class);

	public static void debug(String message) {
		log.debug(message);
	}
}
