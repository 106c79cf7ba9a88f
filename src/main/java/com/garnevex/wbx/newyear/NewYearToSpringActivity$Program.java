package com.garnevex.wbx.newyear;

/**
 * Value holder for one programme row. Its fields are public and mutable and are set here only by
 * the constructor.
 */
public class NewYearToSpringActivity$Program {
        public String type;
        public String name;
        public String actor;

        public NewYearToSpringActivity$Program(String type, String name, String actor) {
            this.type = type;
            this.name = name;
            this.actor = actor;
        }
    }
