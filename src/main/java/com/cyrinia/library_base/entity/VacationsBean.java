package com.cyrinia.library_base.entity;

public class VacationsBean {
}
