/*
 * Holds the fields of a login reply as plain strings: who the staff member is, their organisation,
 * grid and area, their role, and a token. Each field has a getter and a setter with no checks or
 * conversion. A field nobody set stays null, and flag-like or number-like values such as
 * firstLogin, lockStatus or areaLevel come back as text that callers must compare or parse
 * themselves. Every field declared here is a String, so Java serialization of this class's own
 * state needs no custom handling.
 */
package com.zenvono.ght.http;

import com.zenvono.ght.BaseResp;

import java.io.Serializable;

/**
 * getCode and setCode override BaseResp methods, and the rest of the accessors are new in this
 * class.
 */
public class LoginResp extends BaseResp implements Serializable {

    private String areaId;       //网格员区域ID
    private String areaName;     //网格员区域名称
    private String gender;       //性别
    private String gridId;       //网格ID
    private String gridName;     //网格名称
    private String headPic;      //头像路径
    private String lastLoginDate;    //最后登录时间
    private String lockStatus;       //锁定状态
    private String mobileNo;         //电话
    private String orgId;            //部门ID
    private String orgName;          //部门名称
    private String positionCode;     //职位代码
    private String positionName;     //职位名称
    private String staffId;          //人员ID
    private String staffName;        //人员名字
    private String userCode;         //用户代码
    private String userId;           //用户Id
    /**
     * token and code have no label. The overridden getCode and setCode below read and write this
     * class's own code field rather than anything stored in BaseResp.
     */
    private String token;
    private String code;
    private String userRoleLevel;    //用户角色等级
    private String userRoleName;   //用户角色名称
    private String userRoleCode;   //用户角色代码
    private String firstLogin;     //是否是第一次登陆
    private String parentArea; //网格员父级区域ID
    private String areaLevel; //网格员区域级别
    /**
     * Kept as text like every other field, so any numeric use needs a null check and a parse.
     */
    private String bulletReadingNum;
    private String ccId;
    /**
     * The parentArea and areaLevel accessors come first but behave like the rest: a plain read or
     * write of one field.
     */
    public String getParentArea() {
        return parentArea;
    }

    public void setParentArea(String parentArea) {
        this.parentArea = parentArea;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns this class's code field, so a value held only by BaseResp is not seen through this
     * method.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Writes only the field declared here, and callers of the BaseResp method reach it through the
     * override.
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public String getUserRoleLevel() {
        return userRoleLevel;
    }

    public void setUserRoleLevel(String userRoleLevel) {
        this.userRoleLevel = userRoleLevel;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getUserRoleCode() {
        return userRoleCode;
    }

    public void setUserRoleCode(String userRoleCode) {
        this.userRoleCode = userRoleCode;
    }

    /**
     * Returns the raw string, so callers decide which text counts as a first login.
     */
    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    /**
     * From here on the getters simply return the stored string, or null if the matching setter was
     * never called.
     */
    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGender() {
        return gender;
    }

    public String getGridId() {
        return gridId;
    }

    public String getGridName() {
        return gridName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters accept null or any text and overwrite the previous value with no validation.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * These last two accessors follow the same pattern, with no conversion between text and
     * numbers.
     */
    public String getBulletReadingNum() {
        return bulletReadingNum;
    }

    public void setBulletReadingNum(String bulletReadingNum) {
        this.bulletReadingNum = bulletReadingNum;
    }

    public String getCcId() {
        return ccId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }
}
