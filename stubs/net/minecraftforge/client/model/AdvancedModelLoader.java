// Stand-in for Forge 1.7.10's AdvancedModelLoader: checks and counts a Wavefront model from the classpath; drawing does nothing (host not served by any registry).
package net.minecraftforge.client.model;

import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.util.ResourceLocation;

/**
 * Forge loads models through the client resource manager and also accepts Techne .tcn files, while
 * this stub reads only .obj files from the classpath.
 */
public class AdvancedModelLoader {
	/** A parsed .obj: counts of its vertices, texture coords, normals and faces. */
	public static class WavefrontObject implements IModelCustom {
		public final String fileName;
		/**
		 * These are plain counts here, where Forge's class holds lists of the parsed vertices and
		 * texture coordinates.
		 */
		public int vertices, textureCoordinates, normals, faces;

		WavefrontObject(String fileName) { this.fileName = fileName; }

		public String getType() { return "obj"; }

		public void renderAll() {}
	}

	/** Reads assets/<domain>/<path>; throws if it is missing, malformed or has no vertex. */
	public static IModelCustom loadModel(ResourceLocation resource) {
		String name = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		if (!name.toLowerCase().endsWith(".obj")) throw new IllegalArgumentException("The resource name " + resource + " is not valid");
		InputStream stream = AdvancedModelLoader.class.getClassLoader().getResourceAsStream(name);
		if (stream == null) throw new RuntimeException("Model not found: " + name);
		WavefrontObject obj = new WavefrontObject(name);
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			try {
				String line;
				int n = 0;
				while ((line = in.readLine()) != null) {
					n++;
					line = line.trim();
					if (line.isEmpty() || line.startsWith("#")) continue;
					String[] p = line.split("\\s+");
					if (p[0].equals("v")) { numbers(p, 3, 4, name, n); obj.vertices++; }
					else if (p[0].equals("vt")) { numbers(p, 2, 3, name, n); obj.textureCoordinates++; }
					else if (p[0].equals("vn")) { numbers(p, 3, 3, name, n); obj.normals++; }
					else if (p[0].equals("f")) {
						if (p.length < 4) throw new RuntimeException("Bad face at line " + n + " of " + name);
						for (int i = 1; i < p.length; i++) {
							String[] idx = p[i].split("/");
							int[] have = {obj.vertices, obj.textureCoordinates, obj.normals};
							for (int k = 0; k < idx.length && k < 3; k++) {
								if (k > 0 && idx[k].isEmpty()) continue;
								int v = Math.abs(Integer.parseInt(idx[k]));
								if (v == 0 || v > have[k]) throw new RuntimeException("Face index out of range at line " + n + " of " + name);
							}
						}
						obj.faces++;
					} else if (!p[0].equals("o") && !p[0].equals("g") && !p[0].equals("s") && !p[0].equals("mtllib") && !p[0].equals("usemtl"))
						throw new RuntimeException("Unknown line " + n + " of " + name + ": " + line);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read model " + name, e);
		} catch (NumberFormatException e) {
			throw new RuntimeException("Bad number in model " + name, e);
		}
		if (obj.vertices == 0) throw new RuntimeException("Model has no vertices: " + name);
		return obj;
	}

	private static void numbers(String[] p, int min, int max, String name, int n) {
		if (p.length - 1 < min || p.length - 1 > max) throw new RuntimeException("Bad " + p[0] + " at line " + n + " of " + name);
		for (int i = 1; i < p.length; i++) Float.parseFloat(p[i]);
	}
}
