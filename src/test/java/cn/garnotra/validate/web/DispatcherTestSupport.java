package cn.garnotra.validate.web;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Runs requests through the application's DispatcherServlet, built from its own XML files, on a fresh in-memory H2 database.
 */
public abstract class DispatcherTestSupport {

	private static final AtomicInteger databases = new AtomicInteger();

	protected MockServletContext servletContext;
	protected ContextLoader contextLoader;
	protected DispatcherServlet servlet;
	protected MockHttpServletRequest request;

	@Before
	public void startServlet() throws Exception {
		// Each test gets its own in-memory database name, so rows never carry over.
		// DB_CLOSE_DELAY=-1 keeps it alive after the last connection closes.
		System.setProperty("jdbc.url", "jdbc:h2:mem:test" + databases.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
		// Resources resolve against src/main/webapp on disk, so the tests must run from the
		// project root.
		servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		contextLoader = new ContextLoader();
		// The root context starts first so the servlet's own context can take it as parent.
		contextLoader.initWebApplicationContext(servletContext);
		servlet = new DispatcherServlet();
		// The servlet name validate sets the namespace, so its configuration is read from
		// /WEB-INF/validate-servlet.xml.
		servlet.init(new MockServletConfig(servletContext, "validate"));
	}

	@After
	public void stopServlet() {
		servlet.destroy();
		contextLoader.closeWebApplicationContext(servletContext);
	}

	/**
	 * Sends a request with parameters given as name, value pairs, and answers its response; the request stays in {@link #request}.
	 */
	protected MockHttpServletResponse perform(String uri, String... params) throws Exception {
		request = new MockHttpServletRequest(servletContext, "POST", uri);
		// With the whole URI as servlet path, the handler mappings see it as the lookup path.
		request.setServletPath(uri);
		// Parameters must come in name, value pairs, and an odd count throws. A repeated name adds
		// another value, which the multi-row forms rely on.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}
}
