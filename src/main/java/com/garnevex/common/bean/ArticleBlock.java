package com.garnevex.common.bean;

import java.util.List;

/**
 * Groups a titled list of articles with a more string and an int template number.
 */
public class ArticleBlock {
	public String title;
	public List<Article> articles;
	public String more;
	public int template;
}
