/*
 * Tag placed at float x and y, with id, url, audio, name, show_type and a next Panorama.
 */
package com.garnevex.common.bean;

public class PanoramaTag{

		public String id;
		public String url;
		public String audio;
		public float x;
		public float y;
		public String name;
		public int show_type;
		public Panorama next;
}
