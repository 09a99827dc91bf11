/*
 * Four ActionType constants, one each for create, view, edit and delete.
 */
package app.ui;

public enum CrudAction implements ActionType {
  CREATE,
  VIEW,
  EDIT,
  DELETE;
  
}
