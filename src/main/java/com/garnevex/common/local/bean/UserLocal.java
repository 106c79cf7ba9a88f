/*
 * Mutable holder for the logged-in user's row, with public fields and one getter and one setter
 * per field that only read or assign it. Most values are Strings even where they look numeric,
 * such as score, level and the province, city and area ids. Only local_login_time and expire_time
 * are ints. An unset String reads null and an unset int reads 0.
 */
package com.garnevex.common.local.bean;

/**
 * The logged-in user, one row of user_table (UserTable); id is the userId column.
 */
public class UserLocal {

	/**
	 * Public fields can be assigned directly, which has the same effect as the setters, since none
	 * adds checks or conversion.
	 */
	public String id;
	public String name;
	public String login;
	public String password;
	public String nick;
	public String telphone;
	public String email;
	public String gender;
	public String logo;
	/**
	 * logo, logo_local and logo_upload are three independent fields; setting one leaves the others
	 * as they were.
	 */
	public String logo_local;
	public String logo_upload;
	public String score;
	public String level;
	public String province_id;
	public String city_id;
	public String area_id;
	public String ctime;
	public String register_ip;
	/**
	 * Kept as a String, unlike local_login_time below, which is an int; the class never converts
	 * between the two.
	 */
	public String last_login_time;
	public int local_login_time;
	public String last_login_ip;
	public String status;
	/**
	 * An int like local_login_time; it reads 0 until a value is set.
	 */
	public int expire_time;
	/**
	 * Like every other field, it is stored and returned as given.
	 */
	public String token;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getLogo_local() {
		return logo_local;
	}

	public void setLogo_local(String logo_local) {
		this.logo_local = logo_local;
	}

	public String getLogo_upload() {
		return logo_upload;
	}

	public void setLogo_upload(String logo_upload) {
		this.logo_upload = logo_upload;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getProvince_id() {
		return province_id;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getRegister_ip() {
		return register_ip;
	}

	public void setRegister_ip(String register_ip) {
		this.register_ip = register_ip;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public int getLocal_login_time() {
		return local_login_time;
	}

	public void setLocal_login_time(int local_login_time) {
		this.local_login_time = local_login_time;
	}

	public String getLast_login_ip() {
		return last_login_ip;
	}

	public void setLast_login_ip(String last_login_ip) {
		this.last_login_ip = last_login_ip;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getExpire_time() {
		return expire_time;
	}

	public void setExpire_time(int expire_time) {
		this.expire_time = expire_time;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
