/*
 * Carries one row of the bills table from DatabaseHandler's queries to their callers. Each string
 * field takes its column text as read, and the three ints take the due date split into numbers.
 * Only setters are shown, so the object is filled field by field while a cursor row is read.
 */
package com.entity;

/**
 * One bill row, as DatabaseHandler's bills queries read it; the event fields hold the due date's parts.
 */
public class ViewDataEntity {

	/**
	 * Sixteen string columns. The handler writes duedate as year-first text, and dateid is the key
	 * that the handler's update, paid and delete calls look rows up by.
	 */
	String itemname, amount, dateid, reminderid, duedate, type, category, reminderbeforedate, repeat, notes, repeatupto, repeatcount, repeattype, remindertime, left_status_uop, completedate_paid;
	/**
	 * These three ints are kept apart from duedate, so callers can use the parts without parsing
	 * the text again.
	 */
	int eventyear, eventmonth, eventday;

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDateid(String dateid) {
		this.dateid = dateid;
	}

	public void setReminderid(String reminderid) {
		this.reminderid = reminderid;
	}

	public void setDuedate(String duedate) {
		this.duedate = duedate;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setReminderbeforedate(String reminderbeforedate) {
		this.reminderbeforedate = reminderbeforedate;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setRepeatupto(String repeatupto) {
		this.repeatupto = repeatupto;
	}

	public void setRepeatcount(String repeatcount) {
		this.repeatcount = repeatcount;
	}

	public void setRepeattype(String repeattype) {
		this.repeattype = repeattype;
	}

	public void setRemindertime(String remindertime) {
		this.remindertime = remindertime;
	}

	public void setLeft_status_uop(String left_status_uop) {
		this.left_status_uop = left_status_uop;
	}

	public void setCompletedate_paid(String completedate_paid) {
		this.completedate_paid = completedate_paid;
	}

	public void setEventyear(int eventyear) {
		this.eventyear = eventyear;
	}

	public void setEventmonth(int eventmonth) {
		this.eventmonth = eventmonth;
	}

	public void setEventday(int eventday) {
		this.eventday = eventday;
	}
}
