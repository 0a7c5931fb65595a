/*
 * Holds a reminder row's six string fields, which are set one by one as each row is read.
 */
package com.entity;

/**
 * One row of the reminder table, as DatabaseHandler.ShowAllReminderData reads it.
 */
public class ReminderDataEntity {

	String id, name, typedailyordate, date, time, dateid;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTypedailyordate(String typedailyordate) {
		this.typedailyordate = typedailyordate;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setDateid(String dateid) {
		this.dateid = dateid;
	}
}
