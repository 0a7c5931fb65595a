package com.entity;

/**
 * One message row of a category table: its id, its text and its favourite flag ("1" or "0").
 */
public class ShowDataEntity {

	/**
	 * The favourite flag is the text "1" or "0", not a boolean, so compare it with equals.
	 */
	String id, description, favourite;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFavourite() {
		return favourite;
	}

	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}
}
