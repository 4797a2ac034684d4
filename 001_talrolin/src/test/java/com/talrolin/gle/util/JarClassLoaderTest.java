/*
 * Writes a jar with one entry and reads that entry back through JarClassLoader. It then scans
 * /proc/self/fd to assert that no open descriptor of this process still links to the jar. The
 * check relies on /proc, so it only means something on Linux-like systems.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import org.junit.Test;

public class JarClassLoaderTest {

	@Test
	public void jarIsReadIntoMemoryAndLeftClosed() throws Exception {
		File jar = new File("target/resources.jar");
		// Try-with-resources finishes the jar and closes the writer's own descriptor before the
		// loader opens the file.
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new JarEntry("game/notes.txt"));
			out.write("seven".getBytes("UTF-8"));
		}
		JarClassLoader loader = new JarClassLoader(jar, getClass().getClassLoader());
		assertEquals("seven", new String(loader.getResourceAsStream("game/notes.txt").readAllBytes(), "UTF-8"));

		// No descriptor of this process still points at the jar (Linux lists them in /proc/self/fd).
		Path path = jar.toPath().toAbsolutePath();
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			assertFalse(fds.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(path);
				} catch (Exception gone) {
					return false;
				}
			}));
		}
	}
}
