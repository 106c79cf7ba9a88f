/*
 * Article model plus static factories that build a new Article from loose values, a TravelNote or
 * an Act. The nine-argument getArticle does the shared copying, and the other factories set
 * further fields on its result.
 */
package com.garnevex.common.bean;

import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.local.bean.User;

import java.io.Serializable;
import java.util.ArrayList;

public class Article implements Serializable {

	private static final long serialVersionUID = 348080368344900842L;
	public int id;
	public String url;
	public String title;
	public int type;
	/**
	 * show_footer and is_collection start at 0 and mCanShare at true on every instance,
	 * factory-built ones included, unless a caller sets them.
	 */
	public int show_footer = 0;
	public User user;
	public int browse_nr;
	public int comment_nr;
	public String face;
	public String description;
	public String comment_type;
	public int agree_nr;
	public int disagree_nr;
	public int is_agree;
	public int is_disagree;
	public String share_url;
	public int is_collection = 0;
	public boolean mCanShare = true;
	public String short_title;
	public String address;
	public String format_date;
	public int face_type;
	public ArrayList<ResourceImg> resource;
	public int open_type; //打开文章类型
	
	/**
	 * Returns the stored url passed through URLFactory.getUrl, not the raw field; read url
	 * directly for the unconverted value.
	 */
	public String getUrl(){
		return URLFactory.getUrl(url);
	}
	
	public static Article getArtFromTn(TravelNote tn){
		// comment_type is an int on TravelNote and becomes its decimal string through
		// concatenation, so 3 becomes "3"; the browse and comment counts are copied too.
		Article article = getArticle(tn.url, tn.title, tn.id, tn.show_footer, tn.comment_type + "", tn.description, tn.face,tn.browse_nr,tn.comment_nr);
		article.type = tn.type;
		article.is_collection = tn.is_collection;
		article.share_url = tn.share_url;
		// Replaces the copy of title that getArticle put in short_title, so a note without a short
		// title leaves this null.
		article.short_title = tn.short_title;
		return article;
	}
	
	/**
	 * Minimal factory: only url, title, face and description are set, while id, counts and
	 * comment_type keep their defaults.
	 */
	public static Article getArt(String url,String title,String face,String description){
		Article article = new Article();
		article.url = url;
		article.title = title;
		article.face = face;
		article.description = description;
		return article;
	}
	
	public static Article getArtFromAct(Act act){
		// Passes show_footer 0 and uses the seven-argument form, so browse and comment counts are
		// 0; show_footer is then taken from the act below.
		Article article = getArticle(act.getDetail_url(), act.getTitle(), act.getId(), 0, act.getComment_type() + "", act.description, act.getFace());
		article.type = act.getType();
		article.show_footer = act.getShow_footer();
		// Assigns the act's comment_type directly, replacing the concatenated copy passed above.
		article.comment_type = act.getComment_type();
		return article;
	}
	
	public static Article getArticle(String url,String title,int id,int show_footer,String comment_type,String description,String face,int browse,int comment){
		Article article = new Article();
		article.id = id;
		article.title = title;
		// short_title starts as a copy of title until a caller overrides it.
		article.short_title = title;
		article.show_footer = show_footer;
		article.url = url;
		article.face = face;
		article.description = description;
		article.comment_type = comment_type;
		article.browse_nr = browse;
		article.comment_nr = comment;
		return article;
	}
	/**
	 * Same as the nine-argument form with browse and comment counts of 0.
	 */
	public static Article getArticle(String url,String title,int id,int show_footer,String comment_type,String description,String face){
		return getArticle(url,title,id,show_footer,comment_type,description,face,0,0);
	}
}
