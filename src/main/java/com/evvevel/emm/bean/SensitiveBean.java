/*
 * Pairs a piece of original content with a sensitive word. The no-argument constructor leaves both
 * fields null until the setters run.
 */
package com.evvevel.emm.bean;

public class SensitiveBean {
    private String originalContentt;//原始内容
    private String sensitiveWordd;//敏感词

    /**
     * Copies the two arguments into the fields in order: content first, then word.
     */
    public SensitiveBean(String originalContent, String sensitiveWord) {
        this.originalContentt = originalContent;
        this.sensitiveWordd = sensitiveWord;
    }

    public SensitiveBean() {
    }

    public String getOriginalContentt() {
        return originalContentt;
    }

    public void setOriginalContentt(String originalContentt) {
        this.originalContentt = originalContentt;
    }

    public String getSensitiveWordd() {
        return sensitiveWordd;
    }

    public void setSensitiveWordd(String sensitiveWordd) {
        this.sensitiveWordd = sensitiveWordd;
    }

    @Override
    public String toString() {
        return "SensitiveBean{" +
                "originalContentt='" + originalContentt + '\'' +
                ", sensitiveWordd='" + sensitiveWordd + '\'' +
                '}';
    }
}
