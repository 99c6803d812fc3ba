/*
 * Plain data holder for a chat room member's account, nickname, aliasN and remark, each read and
 * replaced as is. toString prints every field in quotes, and null fields appear as null.
 */
package com.ixvatec.student.bean;

public class ChatRoomMember {

    private String account;
    private String nickname;
    private String aliasN;
    private String remark;


    @Override
    public String toString() {
        return "ChatRoomMember{" +
                "account='" + account + '\'' +
                ", nickname='" + nickname + '\'' +
                ", aliasN='" + aliasN + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAliasN() {
        return aliasN;
    }

    public void setAliasN(String aliasN) {
        this.aliasN = aliasN;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
