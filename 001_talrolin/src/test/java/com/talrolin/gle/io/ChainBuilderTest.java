/*
 * Checks that each chain builder throws NumberedRtException, on a first and on a repeated build,
 * when its config names a handler class that cannot be loaded. For the test, a replacement context
 * class loader serves a generated chain config for each known file name. In that config the first
 * handler is a real class and the second is not. The original loader is put back afterwards.
 */
package com.talrolin.gle.io;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.data.builder.XMLLoaderBuilder;
import com.talrolin.gle.io.input.parser.InputParserBuilder;
import com.talrolin.gle.io.outcome.parser.OutcomeParserBuilder;
import com.talrolin.gle.io.outcome.processor.OutcomeProcessorBuilder;
import com.talrolin.gle.io.outcome.renderer.OutcomeRendererBuilder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ChainBuilderTest {

	/** Each chain config with a first handler that loads, and a second one that is not there. */
	static final Map<String, String> FIRST = new HashMap<String, String>();
	static {
		// The keys are also the resource names the replacement loader intercepts; any other name
		// goes to the parent loader.
		FIRST.put("input-parser-config.xml", "com.talrolin.gle.io.input.parser.InputParser");
		FIRST.put("outcome-parser-config.xml", "com.talrolin.gle.io.outcome.parser.OutcomeParser");
		FIRST.put("outcome-renderer-config.xml", "com.talrolin.gle.io.outcome.renderer.OutcomeRenderer");
		FIRST.put("outcome-processor-config.xml", "com.talrolin.gle.io.outcome.processor.OutcomeDetailProcessor");
		FIRST.put("paytable-load-config.xml", "com.talrolin.gle.game.data.loader.XMLLoader");
	}

	interface Build {
		Object build(Object builder) throws Exception;
	}

	/**
	 * Both builds in a row must throw, so a failed build must not leave a chain for the next call
	 * to return.
	 */
	static void failsOnEveryBuild(Class<?> cls, Build build) throws Exception {
		// A new builder, so the shared instance keeps its chain.
		Constructor<?> c = cls.getDeclaredConstructor();
		c.setAccessible(true);
		Object builder = c.newInstance();
		for (int i = 0; i < 2; i++) {
			// A reflective call wraps the builder's exception in InvocationTargetException, so its
			// cause is checked; a direct call throws NumberedRtException itself.
			try {
				build.build(builder);
				fail(cls.getSimpleName() + " kept a chain without its second handler");
			} catch (InvocationTargetException e) {
				assertTrue(e.getCause() instanceof NumberedRtException);
			} catch (NumberedRtException expected) {
			}
		}
	}

	@Test
	public void chainWithAHandlerThatDoesNotLoadIsNeverKept() throws Exception {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(new ClassLoader(context) {
			@Override
			public InputStream getResourceAsStream(String name) {
				// The processors' file also has a first chain that loads.
				String pre = name.startsWith("outcome-processor") ? "<Chain name=\"PreProcessors\"><Handler>" + FIRST.get(name) + "</Handler></Chain>" : "";
				String chain = "<ChainConfig xmlns=\"http://www.talrolin.com/gle/xml/system/config\">" + pre + "<Chain name=\"PostProcessors\">"
						+ "<Handler>" + FIRST.get(name) + "</Handler><Handler>com.talrolin.gle.NoSuchHandler</Handler></Chain></ChainConfig>";
				return FIRST.containsKey(name) ? new ByteArrayInputStream(chain.getBytes()) : super.getResourceAsStream(name);
			}
		});
		try {
			for (Class<?> cls : new Class<?>[] { InputParserBuilder.class, OutcomeParserBuilder.class, OutcomeRendererBuilder.class,
					XMLLoaderBuilder.class }) {
				// The four builders with a no-argument build are called by reflection, which is
				// why the InvocationTargetException case exists.
				failsOnEveryBuild(cls, b -> cls.getMethod("build").invoke(b));
			}
			// The processor file also holds a loadable PreProcessors chain, and this build asks
			// for POST.
			failsOnEveryBuild(OutcomeProcessorBuilder.class, b -> ((OutcomeProcessorBuilder) b).build(OutcomeProcessorBuilder.TypeEnum.POST));
		} finally {
			// Restored in finally so later tests load resources through the original loader even
			// after a failure.
			Thread.currentThread().setContextClassLoader(context);
		}
	}
}
