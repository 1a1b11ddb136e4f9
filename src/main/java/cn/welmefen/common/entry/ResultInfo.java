package cn.welmefen.common.entry;

/**
 * A queried charge result; these adapters return none.
 */
public class ResultInfo {
}
