/*
 * Holds string constants only: three lowercase keys and the Chinese job titles for manager and
 * employee.
 */
package com.synodex.dfxk.module_my.constants;

public class MyConstants {
    public static final String MY_JOB_CHOOSE = "my_job_choose";
    public static final String MY_JOB_NAME_MANAGER = "经理";
    public static final String MY_JOB_NAME_EMPLOYEE = "员工";

    public static final String MY_JOB_EMPLOYEE = "my_job_employee";

    public static final String MY_CREATE_SON_ACCOUNT = "my_create_son_account";
}
